/*
 * Forwards the context-available callback to a temporary-task activity's inject method, so that
 * activity is injected once its context exists.
 */
package com.calsazo.calsazo.feature.task.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class TempTaskContextListener implements OnContextAvailableListener {
    final Hilt_TempTaskActivity activity;

    public TempTaskContextListener(TempTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
