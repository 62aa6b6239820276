/*
 * Injects the today widget provider's members lazily, on the first broadcast it receives, and then
 * passes every broadcast on to AppWidgetProvider. A volatile flag, checked again under a lock,
 * lets only one thread run the injector even if broadcasts arrive on several threads at once.
 */
package com.calsazo.calsazo.feature.homewidget.today;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.EntryPointAccessors;

public abstract class Hilt_TodayAppWidgetProvider extends AppWidgetProvider {
  /**
   * Set only after the injector returns, so an injection that throws is tried again on the next
   * broadcast.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Inject once, on the first broadcast received
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          TodayAppWidgetProvider_GeneratedInjector injector = (TodayAppWidgetProvider_GeneratedInjector) EntryPointAccessors.fromApplication(context);
          injector.injectTodayAppWidgetProvider((TodayAppWidgetProvider) this);
          injected = true;
        }
      }
    }
    // Runs after injection, so the subclass's broadcast handlers can use the injected fields.
    super.onReceive(context, intent);
  }
}
