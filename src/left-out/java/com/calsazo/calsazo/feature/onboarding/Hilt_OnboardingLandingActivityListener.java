/*
 * Forwards the context-available callback to a Hilt_OnboardingLandingActivity, whose inject method
 * ignores repeat calls.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingLandingActivityListener implements OnContextAvailableListener {
  /**
   * Must be assigned before the callback fires, since it is dereferenced there.
   */
  Hilt_OnboardingLandingActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    // Runs injection once the activity's context becomes available.
    activity.injectOnboardingLandingActivity();
  }
}
