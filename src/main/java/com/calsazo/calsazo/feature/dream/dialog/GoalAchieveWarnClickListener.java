/*
 * Turns a click into one of the GoalAchieveWarnInputDialog handlers, chosen by the action code
 * fixed at construction.
 */
package com.calsazo.calsazo.feature.dream.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 runs onPrimaryClicked. Any other value dismisses the dialog.
 */
public final class GoalAchieveWarnClickListener implements View.OnClickListener {
    // Selects which of the dialog's click handlers runs.
    public final int action;
    public final GoalAchieveWarnInputDialog dialog;

    public GoalAchieveWarnClickListener(GoalAchieveWarnInputDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                // onPrimaryClicked is static and receives the dialog as its argument.
                GoalAchieveWarnInputDialog.onPrimaryClicked(dialog);
                return;
            default:
                {
                    // Only this branch null-checks the dialog; action 0 passes it on unchecked.
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
        }
    }
}
