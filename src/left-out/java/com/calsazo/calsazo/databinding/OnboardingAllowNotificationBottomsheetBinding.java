package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * Holder for a ConstraintLayout-rooted sheet with one image and one confirm card. Its fields are
 * not final.
 */
public final class OnboardingAllowNotificationBottomsheetBinding implements a_2 {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView allowNotificationImage;

  @NonNull
  public MaterialCardView gotItButton;

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
