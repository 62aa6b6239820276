/*
 * Runs when the context becomes available and forwards to inject on the stored
 * OnboardingVerAIOutroActivity, so injection precedes subclass code after super.onCreate.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingVerAIOutroActivity$1 implements OnContextAvailableListener {
    final Hilt_OnboardingVerAIOutroActivity this$0;

    public Hilt_OnboardingVerAIOutroActivity$1(OnboardingVerAIOutroActivity onboardingVerAIOutroActivity) {
        this$0 = onboardingVerAIOutroActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this$0.inject();
    }
}
