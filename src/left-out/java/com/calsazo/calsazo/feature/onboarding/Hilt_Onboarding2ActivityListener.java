/*
 * Forwards the context-available callback to a Hilt_Onboarding2Activity, whose inject method runs
 * injection only once.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_Onboarding2ActivityListener implements OnContextAvailableListener {
  /**
   * Must be assigned before the callback fires, since it is dereferenced there.
   */
  Hilt_Onboarding2Activity activity;

  @Override
  public void onContextAvailable(Context context) {
    // Runs injection once the activity's context becomes available.
    activity.injectOnboarding2Activity();
  }
}
