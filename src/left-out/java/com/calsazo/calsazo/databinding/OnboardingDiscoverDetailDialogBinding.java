package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * Holder for a ConstraintLayout-rooted dialog with one image and one button. The button is a
 * MaterialCardView, not a Button.
 */
public final class OnboardingDiscoverDetailDialogBinding implements a_2 {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView onboardingDiscoverDetailImageview;

  @NonNull
  public MaterialCardView onboardingDiscoverDetailButton;

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
