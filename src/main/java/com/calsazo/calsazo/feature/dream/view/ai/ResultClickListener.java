/*
 * Routes clicks on the result screen's buttons to AiDreamResultActivity, with type picking the
 * action: 0 regenerate, 1 show the confirm dialog, 2 copy, 3 share, and any other value the done
 * action.
 */
package com.calsazo.calsazo.feature.dream.view.ai;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener {
    // Selects which button's action is run.
    public final int type;

    public final AiDreamResultActivity activity;

    public ResultClickListener(AiDreamResultActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AiDreamResultActivity.onRegenerateClicked(activity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Type 1 does not act directly: it calls an instance method on the activity that
                // shows a confirm dialog.
                activity.showConfirmDialog();
                return;
            case 2:
                AiDreamResultActivity.onCopyClicked(activity);
                return;
            case 3:
                AiDreamResultActivity.onShareClicked(activity);
                return;
            default:
                // Throws if the activity is null before the done handler runs. The other static
                // calls receive the activity here without that check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AiDreamResultActivity.onDoneButtonClicked(activity);
                return;
        }
    }
}
