package com.calsazo.calsazo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout forceUpdateMainLayout;

  @NonNull
  public final MaterialCardView forceUpdateOkButton;

  public ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout forceUpdateMainLayout, @NonNull MaterialCardView forceUpdateOkButton) {
    this.rootView = rootView;
    this.forceUpdateMainLayout = forceUpdateMainLayout;
    this.forceUpdateOkButton = forceUpdateOkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
