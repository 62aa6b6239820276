/*
 * Handles clicks on SelectGoalImageActivity. caseIndex 0 calls completeSelection. Any other index
 * only finishes the activity, and this listener sets no result before doing so.
 */
package com.calsazo.calsazo.feature.discover.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectGoalImageClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 gets its own action, and all other values close the screen.
     */
    public final int caseIndex;
    public final SelectGoalImageActivity activity;

    public SelectGoalImageClickListener(SelectGoalImageActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                activity.completeSelection();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
