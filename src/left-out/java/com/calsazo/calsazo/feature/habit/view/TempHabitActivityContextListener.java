package com.calsazo.calsazo.feature.habit.view;

import android.content.Context;

import d.b_2;

// Triggers member injection as soon as the activity has a context.
class TempHabitActivityContextListener implements b_2 {
    /**
     * Typed as the base class because inject() is declared there and not on TempHabitActivity.
     */
    final Hilt_TempHabitActivity activity;

    public TempHabitActivityContextListener(TempHabitActivity tempHabitActivity) {
        this.activity = tempHabitActivity;
    }

    @Override
    public final void a(Context context) {
        // Repeat calls are harmless because inject() ignores every call after the first.
        this.activity.inject();
    }
}
