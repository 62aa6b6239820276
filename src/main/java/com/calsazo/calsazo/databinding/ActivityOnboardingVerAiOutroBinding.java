package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityOnboardingVerAiOutroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addDreamImageView;

  @NonNull
  public final TextView aiDreamOutroDreamDescriotionTextView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final MaterialCardView onboardingAddDreamButton;

  @NonNull
  public final CardView onboardingAnimatedDreamCardView;

  @NonNull
  public final ImageView onboardingBackFolderImageView;

  @NonNull
  public final ImageView onboardingFrontFolderImageView;

  @NonNull
  public final FrameLayout overlay;

  /**
   * A nested binding object, not a View; reach the included toolbar's views through its own
   * fields.
   */
  @NonNull
  public final DetailPageToolbarBinding toolbar;

  public ActivityOnboardingVerAiOutroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addDreamImageView, @NonNull TextView aiDreamOutroDreamDescriotionTextView,
      @NonNull ConstraintLayout firstLayout, @NonNull MaterialCardView onboardingAddDreamButton,
      @NonNull CardView onboardingAnimatedDreamCardView,
      @NonNull ImageView onboardingBackFolderImageView,
      @NonNull ImageView onboardingFrontFolderImageView, @NonNull FrameLayout overlay,
      @NonNull DetailPageToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addDreamImageView = addDreamImageView;
    this.aiDreamOutroDreamDescriotionTextView = aiDreamOutroDreamDescriotionTextView;
    this.firstLayout = firstLayout;
    this.onboardingAddDreamButton = onboardingAddDreamButton;
    this.onboardingAnimatedDreamCardView = onboardingAnimatedDreamCardView;
    this.onboardingBackFolderImageView = onboardingBackFolderImageView;
    this.onboardingFrontFolderImageView = onboardingFrontFolderImageView;
    this.overlay = overlay;
    this.toolbar = toolbar;
  }

  /**
   * Narrowed to FrameLayout so callers need no cast; it is the same object passed in as rootView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
