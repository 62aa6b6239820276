package com.calsazo.calsazo.feature.discover.view;

import android.content.Context;

import f.b_2;

/**
 * Calls inject() on every context-available event. Repeats do no harm, because inject() runs its
 * body only once.
 */
class SelectGoalImageActivityContextListener implements b_2 {
    final Hilt_SelectGoalImageActivity activity;

    public SelectGoalImageActivityContextListener(SelectGoalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        activity.inject();
    }
}
