/*
 * Listener whose onContextAvailable ignores the context and calls inject on the activity stored at
 * construction. Its constructor's parameter type ties it to OnboardingVerAILoadingActivity.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingVerAILoadingActivity$1 implements OnContextAvailableListener {
    final Hilt_OnboardingVerAILoadingActivity this$0;

    public Hilt_OnboardingVerAILoadingActivity$1(OnboardingVerAILoadingActivity onboardingVerAILoadingActivity) {
        this$0 = onboardingVerAILoadingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this$0.inject();
    }
}
