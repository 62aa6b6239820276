/*
 * Gives typed access to a LinearLayout root that holds an alert TextView plus negative and
 * positive card buttons. bind looks them up by id in that order and stops at the first one
 * missing, throwing a NullPointerException that names its resource. A caller therefore gets either
 * a binding with all three views or an exception, never a partly filled binding.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class CheckDreamAchieveBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dreamChieveAlertTextView;

  @NonNull
  public final MaterialCardView negativeButton;

  @NonNull
  public final MaterialCardView positiveButton;

  public CheckDreamAchieveBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dreamChieveAlertTextView,
      @NonNull MaterialCardView negativeButton,
      @NonNull MaterialCardView positiveButton) {
    this.rootView = rootView;
    this.dreamChieveAlertTextView = dreamChieveAlertTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDreamAchieveBottomSheetBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.dream_chieve_alert_text_view;
      TextView dreamChieveAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamChieveAlertTextView == null) {
        break missingId;
      }
      id = R.id.negative_button;
      MaterialCardView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      id = R.id.positive_button;
      MaterialCardView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the root is some other
      // view type.
      return new CheckDreamAchieveBottomSheetBinding((LinearLayout) rootView, dreamChieveAlertTextView, negativeButton, positiveButton);
    }
    // The resource name, not the raw integer id, goes into the exception message to make the
    // failing view readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
