package com.calsazo.calsazo.feature.task.view;

import android.content.Context;

import d.b_2;

/**
 * Relays the context callback to the activity's inject(), which is idempotent.
 */
class TaskContextListener implements b_2 {
    final Hilt_TaskActivity activity;

    public TaskContextListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
