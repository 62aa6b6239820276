/*
 * Starts Hilt injection for DiscoverActivity as soon as a context is available, by calling the
 * activity's inject(), which does nothing after its first run.
 */
package com.calsazo.calsazo.feature.discover.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class DiscoverActivityContextListener implements OnContextAvailableListener {
    final Hilt_DiscoverActivity activity;

    public DiscoverActivityContextListener(DiscoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
