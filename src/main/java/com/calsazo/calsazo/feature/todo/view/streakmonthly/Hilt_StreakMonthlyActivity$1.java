/*
 * Forwards the activity's context-available callback to inject(), so injection waits until a
 * context exists; inject() itself ignores repeat calls.
 */
package com.calsazo.calsazo.feature.todo.view.streakmonthly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StreakMonthlyActivity$1 implements OnContextAvailableListener {
    final Hilt_StreakMonthlyActivity activity;

    public Hilt_StreakMonthlyActivity$1(StreakMonthlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
