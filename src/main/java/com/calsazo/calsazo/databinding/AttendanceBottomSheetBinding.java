/*
 * View binding for the attendance bottom sheet with a close card, a Lottie animation and three
 * TextViews for seeds and streak. bind looks up each child by id and builds the holder only when
 * all five are present. Otherwise it stops at the first missing view and throws with that view's
 * resource name. The inflate overloads always route through bind.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class AttendanceBottomSheetBinding implements ViewBinding {
  /**
   * Root of the layout; it must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final TextView currentSeedsTextView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView seedAmountTextView;

  @NonNull
  public final TextView streakTextView;

  public AttendanceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView closeButton,
      @NonNull TextView currentSeedsTextView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView seedAmountTextView,
      @NonNull TextView streakTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentSeedsTextView = currentSeedsTextView;
    this.lottieAnimationView = lottieAnimationView;
    this.seedAmountTextView = seedAmountTextView;
    this.streakTextView = streakTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned root
    // is the sheet itself rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.attendance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, falling through
    // to the throw below.
    missingId: {
      id = R.id.close_button;
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.current_seeds_text_view;
      TextView currentSeedsTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSeedsTextView == null) {
        break missingId;
      }
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }
      id = R.id.seed_amount_text_view;
      TextView seedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (seedAmountTextView == null) {
        break missingId;
      }
      id = R.id.streak_text_view;
      TextView streakTextView = ViewBindings.findChildViewById(rootView, id);
      if (streakTextView == null) {
        break missingId;
      }

      return new AttendanceBottomSheetBinding((LinearLayout) rootView, closeButton, currentSeedsTextView, lottieAnimationView, seedAmountTextView, streakTextView);
    }
    // Example: if streak_text_view is absent, the four earlier lookups succeed, id ends as
    // R.id.streak_text_view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
