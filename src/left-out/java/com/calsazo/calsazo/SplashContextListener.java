package com.calsazo.calsazo;

import android.content.Context;

/**
 * Each call to a(Context) triggers the activity's injection; the context argument itself is
 * ignored.
 */
class SplashContextListener implements f.b_2 {
  private final Hilt_SplashActivity activity;

  public SplashContextListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    activity.inject();
  }
}
