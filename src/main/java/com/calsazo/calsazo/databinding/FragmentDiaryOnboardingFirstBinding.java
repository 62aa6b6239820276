package com.calsazo.calsazo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holder for the first onboarding page: a LinearLayout root with one Lottie view.
 */
public final class FragmentDiaryOnboardingFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieBookWrite;

  public FragmentDiaryOnboardingFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieBookWrite) {
    this.rootView = rootView;
    this.lottieBookWrite = lottieBookWrite;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    // Returns the LinearLayout, not the Lottie view.
    return rootView;
  }
}
