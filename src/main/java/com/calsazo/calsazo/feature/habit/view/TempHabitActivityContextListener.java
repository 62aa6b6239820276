package com.calsazo.calsazo.feature.habit.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Triggers member injection as soon as the activity has a context.
class TempHabitActivityContextListener implements OnContextAvailableListener {
    /**
     * Typed as the base class because inject() is declared there and not on TempHabitActivity.
     */
    final Hilt_TempHabitActivity activity;

    public TempHabitActivityContextListener(TempHabitActivity tempHabitActivity) {
        this.activity = tempHabitActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Repeat calls are harmless because inject() ignores every call after the first.
        this.activity.inject();
    }
}
