/*
 * Calls inject on a task activity when its context becomes available, so injection runs as soon as
 * a context exists.
 */
package com.calsazo.calsazo.feature.task.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class TaskContextListener implements OnContextAvailableListener {
    final Hilt_TaskActivity activity;

    public TaskContextListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
