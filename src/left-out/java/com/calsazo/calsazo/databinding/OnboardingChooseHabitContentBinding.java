package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * Holder for a card-rooted row with seven separate day TextViews, Mon through Sun, each its own
 * field rather than a list.
 */
public final class OnboardingChooseHabitContentBinding implements a_2 {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ImageView onboardingChooseHabitContentArrow;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysFri;

  @NonNull
  public LinearLayout onboardingChooseHabitContentRepeatdaysLayout;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysMon;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysSat;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysSun;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysThu;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysTue;

  @NonNull
  public TextView onboardingChooseHabitContentRepeatdaysWed;

  @NonNull
  public TextView onboardingChooseHabitContentTextview;

  /**
   * Returns the MaterialCardView root, widened to View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
