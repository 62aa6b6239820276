/*
 * Once the activity's context becomes available, calls injectMembers on the ManageAccountActivity
 * passed in, and that method ignores any repeat calls.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ManageAccountActivityListener implements OnContextAvailableListener {
  final Hilt_ManageAccountActivity activity;

  public ManageAccountActivityListener(ManageAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMembers();
  }
}
