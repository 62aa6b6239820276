/*
 * Once the activity's context becomes available, calls injectMembers on the
 * ForceSelectUpdateActivity passed in, and that method ignores any repeat calls.
 */
package com.calsazo.calsazo.feature.version.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ForceSelectUpdateActivityListener implements OnContextAvailableListener {
  final Hilt_ForceSelectUpdateActivity activity;

  public ForceSelectUpdateActivityListener(ForceSelectUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMembers();
  }
}
