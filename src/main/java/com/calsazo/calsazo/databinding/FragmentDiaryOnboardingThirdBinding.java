package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for the third onboarding page: ten emotion choices, each a LinearLayout, plus question
 * and welcome texts.
 */
public final class FragmentDiaryOnboardingThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout emotionBored;

  @NonNull
  public final LinearLayout emotionCalm;

  @NonNull
  public final LinearLayout emotionEcstatic;

  @NonNull
  public final LinearLayout emotionExcited;

  @NonNull
  public final LinearLayout emotionHappy;

  @NonNull
  public final LinearLayout emotionSad;

  @NonNull
  public final LinearLayout emotionStressed;

  @NonNull
  public final LinearLayout emotionTired;

  @NonNull
  public final LinearLayout emotionWorried;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The emotion layouts are taken in alphabetical order and share one type. A misordered argument
   * compiles and binds the wrong emotion.
   */
  public FragmentDiaryOnboardingThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout emotionBored,
      @NonNull LinearLayout emotionCalm, @NonNull LinearLayout emotionEcstatic,
      @NonNull LinearLayout emotionExcited, @NonNull LinearLayout emotionHappy,
      @NonNull LinearLayout emotionSad, @NonNull LinearLayout emotionStressed,
      @NonNull LinearLayout emotionTired, @NonNull LinearLayout emotionWorried,
      @NonNull LinearLayout indicatorContainer, @NonNull TextView tvQuestion,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emotionBored = emotionBored;
    this.emotionCalm = emotionCalm;
    this.emotionEcstatic = emotionEcstatic;
    this.emotionExcited = emotionExcited;
    this.emotionHappy = emotionHappy;
    this.emotionSad = emotionSad;
    this.emotionStressed = emotionStressed;
    this.emotionTired = emotionTired;
    this.emotionWorried = emotionWorried;
    this.indicatorContainer = indicatorContainer;
    this.tvQuestion = tvQuestion;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }
}
