/*
 * Pairs a constraint layout root with its single text view child; the constructor just stores both
 * references, and getRoot returns the root it was given.
 */
package com.calsazo.calsazo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardingFeedClapDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboardingFeedClapGotItButton;

  public OnboardingFeedClapDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardingFeedClapGotItButton) {
    this.rootView = rootView;
    this.onboardingFeedClapGotItButton = onboardingFeedClapGotItButton;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
