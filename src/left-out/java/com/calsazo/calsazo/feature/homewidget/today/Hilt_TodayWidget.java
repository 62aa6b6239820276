/*
 * Widget provider base that injects TodayWidget on its first broadcast, taking the component from
 * BroadcastReceiverComponentManager for the received context, then passes every broadcast on to
 * AppWidgetProvider.
 */
package com.calsazo.calsazo.feature.homewidget.today;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_TodayWidget extends AppWidgetProvider {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((TodayWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTodayWidget((TodayWidget) this);
                    // Set only after injection returns, so a throw leaves the next broadcast to
                    // retry; the volatile flag plus lock keep concurrent broadcasts to one
                    // injection.
                    injected = true;
                }
            }
        }

        super.onReceive(context, intent);
    }
}
