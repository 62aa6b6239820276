package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * Holder for a ConstraintLayout-rooted sheet whose only exposed view is the confirm card.
 */
public final class OnboardingDiscoverBottomsheetBinding implements a_2 {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialCardView onboardingDiscoverDialogConfirmButton;

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
