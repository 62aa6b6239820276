/*
 * Once the activity's context becomes available, calls injectMembers on the FollowSnsActivity
 * passed in, and that method ignores any repeat calls.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FollowSnsActivityListener implements OnContextAvailableListener {
  final Hilt_FollowSnsActivity activity;

  public FollowSnsActivityListener(FollowSnsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMembers();
  }
}
