package com.calsazo.calsazo.feature.habit.view;

import android.content.Context;

import d.b_2;

// Triggers member injection as soon as the activity has a context.
class HabitActivityContextListener implements b_2 {
    /**
     * Typed as the base class because inject() is declared there.
     */
    final Hilt_HabitActivity activity;

    public HabitActivityContextListener(HabitActivity habitActivity) {
        this.activity = habitActivity;
    }

    @Override
    public final void a(Context context) {
        // Repeat calls are harmless because inject() ignores every call after the first.
        this.activity.inject();
    }
}
