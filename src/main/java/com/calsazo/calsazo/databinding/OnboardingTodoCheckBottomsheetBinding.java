package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class OnboardingTodoCheckBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogPositiveTextView;

  @NonNull
  public final MaterialCardView gotItButton;

  /**
   * References are stored as passed and are final, so they cannot be swapped after construction.
   */
  public OnboardingTodoCheckBottomsheetBinding(@NonNull LinearLayout rootView,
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
