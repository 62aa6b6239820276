package com.calsazo.calsazo.feature.todo.view.streakmonthly;

import android.content.Context;

import f.b_2;

/**
 * This callback's only job is to run the activity's one-time injection once a context exists.
 */
class Hilt_StreakMonthlyActivity$1 implements b_2 {
    final Hilt_StreakMonthlyActivity activity;

    public Hilt_StreakMonthlyActivity$1(StreakMonthlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        activity.inject();
    }
}
