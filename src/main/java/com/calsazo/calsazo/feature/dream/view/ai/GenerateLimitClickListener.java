/*
 * Routes clicks on the generate-limit screen's buttons to AiGenerateLimitActivity: type 0 runs the
 * upgrade action, and every other value runs the close action.
 */
package com.calsazo.calsazo.feature.dream.view.ai;

import android.view.View;

public final class GenerateLimitClickListener implements View.OnClickListener {
    // Selects which button's action is run.
    public final int type;

    public final AiGenerateLimitActivity activity;

    public GenerateLimitClickListener(AiGenerateLimitActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AiGenerateLimitActivity.onUpgradeClicked(activity);
                return;
            // Any type other than 0 lands here, so no int value goes unhandled.
            default:
                AiGenerateLimitActivity.onCloseClicked(activity);
                return;
        }
    }
}
