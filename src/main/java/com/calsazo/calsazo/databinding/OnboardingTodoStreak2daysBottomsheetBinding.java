/*
 * Holds the LinearLayout root, a TextView and a got-it MaterialCardView of the two-day streak
 * sheet. There is no bind or inflate method, so construction requires the caller to supply all
 * three views.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class OnboardingTodoStreak2daysBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogPositiveTextView;

  @NonNull
  public final MaterialCardView gotItButton;

  /**
   * Arguments are kept as given in final fields, with no null checks on them.
   */
  public OnboardingTodoStreak2daysBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogPositiveTextView, @NonNull MaterialCardView gotItButton) {
    this.rootView = rootView;
    this.alertDialogPositiveTextView = alertDialogPositiveTextView;
    this.gotItButton = gotItButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
