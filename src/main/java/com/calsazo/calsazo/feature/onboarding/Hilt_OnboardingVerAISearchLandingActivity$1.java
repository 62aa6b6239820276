/*
 * Bridges context availability to injection for OnboardingVerAISearchLandingActivity. When
 * androidx reports the context ready, onContextAvailable calls inject on the stored activity.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingVerAISearchLandingActivity$1 implements OnContextAvailableListener {
    final Hilt_OnboardingVerAISearchLandingActivity this$0;

    public Hilt_OnboardingVerAISearchLandingActivity$1(OnboardingVerAISearchLandingActivity onboardingVerAISearchLandingActivity) {
        this$0 = onboardingVerAISearchLandingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this$0.inject();
    }
}
