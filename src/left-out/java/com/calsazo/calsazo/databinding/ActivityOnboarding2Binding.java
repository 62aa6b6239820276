package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import n2.a_2;

/**
 * Holds one final field per view of the onboarding layout, each set once in the constructor.
 */
public final class ActivityOnboarding2Binding implements a_2 {
  private final ConstraintLayout rootView;

  public final ImageView addDreamImageView;

  public final MaterialCardView currentSelectedImageCardView;

  public final ImageView currentSelectedImageView;

  public final MaterialCardView onboardingAddDreamButton;

  public final ConstraintLayout onboardingAddDreamView;

  public final LinearLayout onboardingAddDreamViewTitleView;

  public final MaterialCardView onboardingAnimatedDreamCardView;

  public final ImageView onboardingBackFolderImageView;

  public final ViewPager2 onboardingDreamViewPager;

  public final ImageView onboardingFrontFolderImageView;

  public final MaterialCardView onboardingStartDreamButton;

  public final FrameLayout overlay;

  public final LinearLayout titleTextView;

  /**
   * The arguments bind by position. Several share a type, such as the four MaterialCardViews and
   * three ImageViews, so a swap still compiles but wires the wrong view.
   */
  public ActivityOnboarding2Binding(ConstraintLayout rootView,
      ImageView addDreamImageView, MaterialCardView currentSelectedImageCardView,
      ImageView currentSelectedImageView,
      MaterialCardView onboardingAddDreamButton,
      ConstraintLayout onboardingAddDreamView,
      LinearLayout onboardingAddDreamViewTitleView,
      MaterialCardView onboardingAnimatedDreamCardView,
      ImageView onboardingBackFolderImageView,
      ViewPager2 onboardingDreamViewPager,
      ImageView onboardingFrontFolderImageView,
      MaterialCardView onboardingStartDreamButton, FrameLayout overlay,
      LinearLayout titleTextView) {
    this.rootView = rootView;
    this.addDreamImageView = addDreamImageView;
    this.currentSelectedImageCardView = currentSelectedImageCardView;
    this.currentSelectedImageView = currentSelectedImageView;
    this.onboardingAddDreamButton = onboardingAddDreamButton;
    this.onboardingAddDreamView = onboardingAddDreamView;
    this.onboardingAddDreamViewTitleView = onboardingAddDreamViewTitleView;
    this.onboardingAnimatedDreamCardView = onboardingAnimatedDreamCardView;
    this.onboardingBackFolderImageView = onboardingBackFolderImageView;
    this.onboardingDreamViewPager = onboardingDreamViewPager;
    this.onboardingFrontFolderImageView = onboardingFrontFolderImageView;
    this.onboardingStartDreamButton = onboardingStartDreamButton;
    this.overlay = overlay;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the same view as b(), keeping the narrower ConstraintLayout type for callers.
   */
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  public final View b() {
    return rootView;
  }
}
