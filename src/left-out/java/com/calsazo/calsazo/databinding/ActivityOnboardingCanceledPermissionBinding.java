package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import n2.a_2;

/**
 * Holds the root, a linear layout and the confirm button card for the canceled-permission screen.
 */
public final class ActivityOnboardingCanceledPermissionBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final LinearLayout linearLayout2;

  public final MaterialCardView onboardingCanceledPermissionGotItButton;

  /**
   * Arguments bind by position, and each type here appears once.
   */
  public ActivityOnboardingCanceledPermissionBinding(ConstraintLayout rootView,
      LinearLayout linearLayout2,
      MaterialCardView onboardingCanceledPermissionGotItButton) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.onboardingCanceledPermissionGotItButton = onboardingCanceledPermissionGotItButton;
  }

  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The same object as getRoot(), typed as View.
   */
  @Override
  public final View b() {
    return rootView;
  }
}
