package com.calsazo.calsazo.feature.discover.view;

import android.content.Context;

import f.b_2;

/**
 * Forwards every context-available event to inject() and ignores the Context argument.
 */
class DiscoverActivityContextListener implements b_2 {
    final Hilt_DiscoverActivity activity;

    public DiscoverActivityContextListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        activity.inject();
    }
}
