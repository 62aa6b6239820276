package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * Holder for a ConstraintLayout-rooted sheet with a confirm card and a Lottie animation view.
 */
public final class OnboardingFirstDiscoverAddBottomsheetBinding implements a_2 {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialCardView onboardingFirstDiscoverAddDialogConfirmButton;

  /**
   * A LottieAnimationView, so playback is driven through that view's own API.
   */
  @NonNull
  public LottieAnimationView onboardingFirstDiscoverAddLottieView;

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
