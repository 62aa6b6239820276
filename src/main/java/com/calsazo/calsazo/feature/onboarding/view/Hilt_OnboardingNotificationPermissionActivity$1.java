/*
 * Calls injectIfNeeded on the OnboardingNotificationPermissionActivity it was built with when the
 * activity's context becomes available. That ties injection to the context-ready point of the
 * lifecycle.
 */
package com.calsazo.calsazo.feature.onboarding.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingNotificationPermissionActivity$1 implements OnContextAvailableListener {
    final Hilt_OnboardingNotificationPermissionActivity this$0;

    public Hilt_OnboardingNotificationPermissionActivity$1(OnboardingNotificationPermissionActivity onboardingNotificationPermissionActivity) {
        this.this$0 = onboardingNotificationPermissionActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.this$0.injectIfNeeded();
    }
}
