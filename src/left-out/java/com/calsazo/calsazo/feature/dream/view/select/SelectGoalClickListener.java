/*
 * Routes clicks on the goal-selection screen by the type fixed at construction. Type 0 calls c()
 * on the activity's back-pressed dispatcher, and every other value runs the activity's confirm
 * handler.
 */
package com.calsazo.calsazo.feature.dream.view.select;

import android.view.View;

public final class SelectGoalClickListener implements View.OnClickListener {
    public final int type;

    public SelectGoalClickListener(SelectGoalActivity selectGoalActivity, int i) {
        this.type = i;
        this.activity = selectGoalActivity;
    }

    public final SelectGoalActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.getOnBackPressedDispatcher().c();
                return;
            default:
                SelectGoalActivity.onConfirmButtonClick(this.activity);
                return;
        }
    }
}
