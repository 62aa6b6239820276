package com.calsazo.calsazo.feature.dream.view.ai;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 is skip. Any other value, not just 1, runs next.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    // Selects which button's action is run.
    public final int type;

    public final AiDreamOnboardingActivity activity;

    public OnboardingClickListener(AiDreamOnboardingActivity aiDreamOnboardingActivity, int i) {
        this.type = i;
        this.activity = aiDreamOnboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        AiDreamOnboardingActivity aiDreamOnboardingActivity = this.activity;
        switch (i) {
            case 0:
                AiDreamOnboardingActivity.onSkipClicked(aiDreamOnboardingActivity);
                return;
            default:
                AiDreamOnboardingActivity.Companion companion = AiDreamOnboardingActivity.Companion;
                Intrinsics.checkNotNullParameter(aiDreamOnboardingActivity, "this$0");
                // This is the same call the editor's Done action makes through its
                // OnEditorActionListener, so both paths behave alike.
                aiDreamOnboardingActivity.onNextClicked();
                return;
        }
    }
}
