package com.calsazo.calsazo.feature.task.view;

import android.content.Context;

import d.b_2;

/**
 * Hands the context callback to the activity's inject(), which skips repeat calls.
 */
class TempTaskContextListener implements b_2 {
    final Hilt_TempTaskActivity activity;

    public TempTaskContextListener(TempTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
