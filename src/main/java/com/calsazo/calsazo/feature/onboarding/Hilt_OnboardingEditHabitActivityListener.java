/*
 * Passes the context-available callback on to the edit-habit activity's inject method; activity
 * must be assigned first, or the call throws NullPointerException.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingEditHabitActivityListener implements OnContextAvailableListener {
  Hilt_OnboardingEditHabitActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    activity.injectOnboardingEditHabitActivity();
  }
}
