/*
 * Routes a click on the streak monthly screen to one of two actions, chosen by the action id fixed
 * at construction: showing the onboarding streak bottom sheet, or the activity's back handling.
 */
package com.calsazo.calsazo.feature.todo.view.streakmonthly;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.calsazo.feature.todo.dialog.OnboardingStreakBottomSheet;

public final class StreakMonthlyClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the bottom sheet; every other value falls through to back handling.
     */
    public final int actionId;
    public final StreakMonthlyActivity activity;

    public StreakMonthlyClickListener(StreakMonthlyActivity streakMonthlyActivity, int actionId) {
        this.actionId = actionId;
        this.activity = streakMonthlyActivity;
    }

    @Override
    public final void onClick(View view) {
        StreakMonthlyActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                StreakMonthlyActivity.Companion companion = StreakMonthlyActivity.Companion;
                // The sheet is shown through the activity's own support fragment manager.
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                OnboardingStreakBottomSheet.Companion.show(supportFragmentManager);
                break;
            default:
                StreakMonthlyActivity.dispatchBackPressed(activity);
                break;
        }
    }
}
