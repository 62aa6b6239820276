package com.calsazo.calsazo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class LimitUpdagePlanDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView limitDialogCancelButton;

  @NonNull
  public final MaterialCardView limitDialogConfirmButton;

  @NonNull
  public final TextView limitDialogSubtitle;

  @NonNull
  public final TextView limitDialogTitle;

  public LimitUpdagePlanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView limitDialogCancelButton,
      @NonNull MaterialCardView limitDialogConfirmButton, @NonNull TextView limitDialogSubtitle,
      @NonNull TextView limitDialogTitle) {
    this.rootView = rootView;
    this.limitDialogCancelButton = limitDialogCancelButton;
    this.limitDialogConfirmButton = limitDialogConfirmButton;
    this.limitDialogSubtitle = limitDialogSubtitle;
    this.limitDialogTitle = limitDialogTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
