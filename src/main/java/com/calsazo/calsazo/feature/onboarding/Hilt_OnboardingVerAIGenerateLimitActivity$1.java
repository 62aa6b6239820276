/*
 * Bridges androidx's context-available callback to the owning activity's inject method. The base
 * activity's constructor registers one instance, so injection runs when ComponentActivity
 * dispatches that callback early in onCreate.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once a context is available.
class Hilt_OnboardingVerAIGenerateLimitActivity$1 implements OnContextAvailableListener {
    final Hilt_OnboardingVerAIGenerateLimitActivity this$0;

    public Hilt_OnboardingVerAIGenerateLimitActivity$1(OnboardingVerAIGenerateLimitActivity onboardingVerAIGenerateLimitActivity) {
        this$0 = onboardingVerAIGenerateLimitActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this$0.inject();
    }
}
