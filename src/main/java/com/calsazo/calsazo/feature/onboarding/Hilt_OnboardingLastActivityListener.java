/*
 * Relays the context-available callback to the last activity's inject method; activity must be set
 * beforehand, or the call throws NullPointerException.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingLastActivityListener implements OnContextAvailableListener {
  Hilt_OnboardingLastActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    activity.injectOnboardingLastActivity();
  }
}
