/*
 * Runs SelectGoalImageActivity's Hilt injection when its context becomes available, by calling
 * inject() on the activity supplied at construction.
 */
package com.calsazo.calsazo.feature.discover.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SelectGoalImageActivityContextListener implements OnContextAvailableListener {
    final Hilt_SelectGoalImageActivity activity;

    public SelectGoalImageActivityContextListener(SelectGoalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
