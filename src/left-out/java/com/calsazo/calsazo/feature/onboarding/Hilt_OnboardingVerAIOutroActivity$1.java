package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

/**
 * Calls inject() once a context exists; the context argument itself is never read.
 */
class Hilt_OnboardingVerAIOutroActivity$1 implements contextaware.ContextAvailableListener {
    final Hilt_OnboardingVerAIOutroActivity this$0;

    public Hilt_OnboardingVerAIOutroActivity$1(OnboardingVerAIOutroActivity onboardingVerAIOutroActivity) {
        this$0 = onboardingVerAIOutroActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this$0.inject();
    }
}
