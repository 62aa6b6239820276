/*
 * Context-available listener whose only effect is calling inject on the
 * OnboardingVerAIResultActivity passed to its constructor. The Context argument goes unused.
 */
package com.calsazo.calsazo.feature.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingVerAIResultActivity$1 implements OnContextAvailableListener {
    final Hilt_OnboardingVerAIResultActivity this$0;

    public Hilt_OnboardingVerAIResultActivity$1(OnboardingVerAIResultActivity onboardingVerAIResultActivity) {
        this$0 = onboardingVerAIResultActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this$0.inject();
    }
}
