package com.calsazo.calsazo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Each call to onContextAvailable(Context) triggers the activity's injection; the context argument itself is
 * ignored.
 */
class SplashContextListener implements OnContextAvailableListener {
  private final Hilt_SplashActivity activity;

  public SplashContextListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
