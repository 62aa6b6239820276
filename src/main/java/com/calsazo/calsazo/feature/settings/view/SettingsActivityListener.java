/*
 * Once the activity's context becomes available, calls injectMembers on the SettingsActivity
 * passed in, and that method ignores any repeat calls.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SettingsActivityListener implements OnContextAvailableListener {
  final Hilt_SettingsActivity activity;

  public SettingsActivityListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMembers();
  }
}
