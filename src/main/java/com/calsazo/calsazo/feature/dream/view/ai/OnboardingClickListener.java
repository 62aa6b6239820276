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

    public OnboardingClickListener(AiDreamOnboardingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AiDreamOnboardingActivity.onSkipClicked(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This is the same call the editor's Done action makes through its
                // OnEditorActionListener, so both paths behave alike.
                activity.onNextClicked();
                return;
        }
    }
}
