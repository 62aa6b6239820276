package com.calsazo.calsazo.feature.dream.view.ai;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types 0 to 3 are regenerate, confirm dialog, copy and share. Any other value runs done.
 */
public final class ResultClickListener implements View.OnClickListener {
    // Selects which button's action is run.
    public final int type;

    public final AiDreamResultActivity activity;

    public ResultClickListener(AiDreamResultActivity aiDreamResultActivity, int i) {
        this.type = i;
        this.activity = aiDreamResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        AiDreamResultActivity aiDreamResultActivity = this.activity;
        switch (i) {
            case 0:
                AiDreamResultActivity.onRegenerateClicked(aiDreamResultActivity);
                return;
            case 1:
                AiDreamResultActivity.Companion companion = AiDreamResultActivity.Companion;
                Intrinsics.checkNotNullParameter(aiDreamResultActivity, "this$0");
                aiDreamResultActivity.showConfirmDialog();
                return;
            case 2:
                AiDreamResultActivity.onCopyClicked(aiDreamResultActivity);
                return;
            case 3:
                AiDreamResultActivity.onShareClicked(aiDreamResultActivity);
                return;
            default:
                AiDreamResultActivity.Companion companion2 = AiDreamResultActivity.Companion;
                Intrinsics.checkNotNullParameter(aiDreamResultActivity, "this$0");
                AiDreamResultActivity.onDoneButtonClicked(aiDreamResultActivity);
                return;
        }
    }
}
