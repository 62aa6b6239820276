package com.calsazo.calsazo.feature.dream.view.ai;

import android.view.View;

/**
 * Type 0 opens upgrade. Every other value closes, so an unexpected type closes instead of failing.
 */
public final class GenerateLimitClickListener implements View.OnClickListener {
    // Selects which button's action is run.
    public final int type;

    public final AiGenerateLimitActivity activity;

    public GenerateLimitClickListener(AiGenerateLimitActivity aiGenerateLimitActivity, int i) {
        this.type = i;
        this.activity = aiGenerateLimitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        AiGenerateLimitActivity aiGenerateLimitActivity = this.activity;
        switch (i) {
            case 0:
                AiGenerateLimitActivity.onUpgradeClicked(aiGenerateLimitActivity);
                return;
            default:
                AiGenerateLimitActivity.onCloseClicked(aiGenerateLimitActivity);
                return;
        }
    }
}
