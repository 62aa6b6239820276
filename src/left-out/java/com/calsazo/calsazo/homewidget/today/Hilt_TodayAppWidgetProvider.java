/*
 * Injects the widget provider on the first broadcast it receives, then passes every broadcast to
 * AppWidgetProvider. Double-checked locking on the volatile injected flag means concurrent first
 * broadcasts inject only once.
 */
package com.calsazo.calsazo.homewidget.today;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import rd.b_2;

public abstract class Hilt_TodayAppWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((TodayAppWidgetProvider_GeneratedInjector) b_2.p(context))
              .injectTodayWidget((TodayAppWidgetProvider) this);
          // Set only after injectTodayWidget returns, so an exception there leaves the flag false
          // and the next broadcast tries again.
          injected = true;
        }
      }
    }
    super.onReceive(context, intent);
  }
}
