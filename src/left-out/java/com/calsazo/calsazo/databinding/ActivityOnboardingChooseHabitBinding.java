package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import n2.a_2;

/**
 * The root here is a NestedScrollView, not a ConstraintLayout, so getRoot() returns that type.
 */
public final class ActivityOnboardingChooseHabitBinding implements a_2 {
  private final NestedScrollView rootView;

  public final TextView onboardingChooseHabitCountTextView;

  public final MaterialCardView onboardingChooseHabitDreamCardView;

  public final TextView onboardingChooseHabitDreamDescriptionTextView;

  public final ImageView onboardingChooseHabitDreamImageView;

  public final LinearLayout onboardingChooseHabitInfoLinearLayout;

  public final RecyclerView onboardingChooseHabitRecyclerView;

  public final LinearLayout onboardingChooseHabitTitle1;

  public final TextView onboardingChooseHabitTitle2;

  /**
   * The arguments bind by position. The three TextViews and the two LinearLayouts share types, so
   * swapping within a pair compiles but wires the wrong view.
   */
  public ActivityOnboardingChooseHabitBinding(NestedScrollView rootView,
      TextView onboardingChooseHabitCountTextView,
      MaterialCardView onboardingChooseHabitDreamCardView,
      TextView onboardingChooseHabitDreamDescriptionTextView,
      ImageView onboardingChooseHabitDreamImageView,
      LinearLayout onboardingChooseHabitInfoLinearLayout,
      RecyclerView onboardingChooseHabitRecyclerView,
      LinearLayout onboardingChooseHabitTitle1,
      TextView onboardingChooseHabitTitle2) {
    this.rootView = rootView;
    this.onboardingChooseHabitCountTextView = onboardingChooseHabitCountTextView;
    this.onboardingChooseHabitDreamCardView = onboardingChooseHabitDreamCardView;
    this.onboardingChooseHabitDreamDescriptionTextView = onboardingChooseHabitDreamDescriptionTextView;
    this.onboardingChooseHabitDreamImageView = onboardingChooseHabitDreamImageView;
    this.onboardingChooseHabitInfoLinearLayout = onboardingChooseHabitInfoLinearLayout;
    this.onboardingChooseHabitRecyclerView = onboardingChooseHabitRecyclerView;
    this.onboardingChooseHabitTitle1 = onboardingChooseHabitTitle1;
    this.onboardingChooseHabitTitle2 = onboardingChooseHabitTitle2;
  }

  /**
   * Returns the same view as b(), typed as NestedScrollView.
   */
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @Override
  public final View b() {
    return rootView;
  }
}
