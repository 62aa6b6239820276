/*
 * Injects TodayAppWidgetProvider's dependencies from the broadcast receiver component on the first
 * received intent, using double-checked locking on a volatile flag. Afterwards it lets
 * AppWidgetProvider dispatch the intent as usual. The flag is set only after inject returns, so a
 * failed injection is attempted again on the next broadcast.
 */
package com.calsazo.calsazo;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_TodayAppWidgetProvider extends AppWidgetProvider {
   private volatile boolean injected = false;
   private final Object injectedLock = new Object();

   @Override
   public void onReceive(Context context, Intent intent) {
      if (!this.injected) {
         synchronized (this.injectedLock) {
            if (!this.injected) {
               ((TodayAppWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTodayAppWidgetProvider((TodayAppWidgetProvider) this);
               this.injected = true;
            }
         }
      }
      super.onReceive(context, intent);
   }
}
