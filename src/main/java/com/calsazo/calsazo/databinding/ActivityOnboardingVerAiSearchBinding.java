package com.calsazo.calsazo.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A plain view holder with no observation or rebinding, so callers change view state directly.
 * Every reference is final and fixed at construction.
 */
public final class ActivityOnboardingVerAiSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aiDreamConfirmButton;

  @NonNull
  public final TextView aiDreamConfirmButtonTextView;

  @NonNull
  public final TextView aiDreamHintTextView;

  @NonNull
  public final TextView aiDreamOnboardingSearchSkipButton;

  @NonNull
  public final EditText aiDreamSearchEditText;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout onboardingVerAiHintCardView;

  /**
   * Arguments are stored by position with no checks. A view from another layout would go unnoticed
   * here and only fail once it is used.
   */
  public ActivityOnboardingVerAiSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aiDreamConfirmButton,
      @NonNull TextView aiDreamConfirmButtonTextView, @NonNull TextView aiDreamHintTextView,
      @NonNull TextView aiDreamOnboardingSearchSkipButton,
      @NonNull EditText aiDreamSearchEditText, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LinearLayout onboardingVerAiHintCardView) {
    this.rootView = rootView;
    this.aiDreamConfirmButton = aiDreamConfirmButton;
    this.aiDreamConfirmButtonTextView = aiDreamConfirmButtonTextView;
    this.aiDreamHintTextView = aiDreamHintTextView;
    this.aiDreamOnboardingSearchSkipButton = aiDreamOnboardingSearchSkipButton;
    this.aiDreamSearchEditText = aiDreamSearchEditText;
    this.lottieAnimationView = lottieAnimationView;
    this.onboardingVerAiHintCardView = onboardingVerAiHintCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
