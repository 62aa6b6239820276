/*
 * Routes clicks on the outro screen's buttons to AiDreamOutroActivity, with type picking the
 * action: 0 start, 1 retry, 2 share, 3 close, and any other value the create-more action.
 */
package com.calsazo.calsazo.feature.dream.view.ai;

import android.view.View;

import com.calsazo.calsazo.global.event.CalsazoEventManager;

import kotlin.jvm.internal.Intrinsics;

public final class OutroClickListener implements View.OnClickListener {
    // Selects which button's action is run.
    public final int type;

    public final AiDreamOutroActivity activity;

    public OutroClickListener(AiDreamOutroActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AiDreamOutroActivity.onStartClicked(activity);
                return;
            case 1:
                AiDreamOutroActivity.onRetryClicked(activity);
                return;
            case 2:
                AiDreamOutroActivity.onShareClicked(activity);
                return;
            case 3:
                AiDreamOutroActivity.onCloseClicked(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The click_btn_more_aidream event is logged, with null as its second argument,
                // before the activity's handler runs, so the event is recorded even if that
                // handler throws or closes the screen.
                CalsazoEventManager.logEvent("click_btn_more_aidream", null);
                AiDreamOutroActivity.onCreateMoreButtonClicked(activity);
                return;
        }
    }
}
