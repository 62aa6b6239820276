/*
 * Widget provider base that injects QuoteWidget on its first broadcast, using the component for
 * the received context, then hands every broadcast to AppWidgetProvider.
 */
package com.calsazo.calsazo.feature.homewidget.quote;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_QuoteWidget extends AppWidgetProvider {
    private volatile boolean injected = false;

    private Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((QuoteWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectQuoteWidget((QuoteWidget) this);

                    // The flag is set only after injection succeeds, so a failure is retried on
                    // the next broadcast; the lock stops concurrent first broadcasts from
                    // injecting twice.
                    injected = true;
                }
            }
        }

        super.onReceive(context, intent);
    }
}
