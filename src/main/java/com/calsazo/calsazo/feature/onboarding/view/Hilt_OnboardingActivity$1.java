/*
 * Starts OnboardingActivity's one-time injection when its context becomes available, by calling
 * injectIfNeeded on the activity handed to the constructor.
 */
package com.calsazo.calsazo.feature.onboarding.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingActivity$1 implements OnContextAvailableListener {
    final Hilt_OnboardingActivity this$0;

    public Hilt_OnboardingActivity$1(OnboardingActivity onboardingActivity) {
        this.this$0 = onboardingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.this$0.injectIfNeeded();
    }
}
