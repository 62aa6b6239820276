/*
 * Holds the streak-up dialog's root LinearLayout with its animation view and streak count text,
 * found once by bind so callers use typed fields instead of repeated lookups.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.R;

public final class StreakUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView streakCountTextView;

  public StreakUpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView streakCountTextView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.streakCountTextView = streakCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves id naming the missing view and the code
    // after the block reports exactly that one. Lookups stop at the first miss.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }
      id = R.id.streakCountTextView;
      TextView streakCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (streakCountTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new StreakUpDialogBinding((LinearLayout) rootView, lottieAnimationView, streakCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name from getResourceName makes the missing id easy to locate in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
