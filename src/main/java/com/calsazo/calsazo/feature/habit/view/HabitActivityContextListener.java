package com.calsazo.calsazo.feature.habit.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Triggers member injection as soon as the activity has a context.
class HabitActivityContextListener implements OnContextAvailableListener {
    /**
     * Typed as the base class because inject() is declared there.
     */
    final Hilt_HabitActivity activity;

    public HabitActivityContextListener(HabitActivity habitActivity) {
        this.activity = habitActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Repeat calls are harmless because inject() ignores every call after the first.
        this.activity.inject();
    }
}
