/*
 * Bridges the activity's context-available event to
 * OnboardingCanceledNotificationPermissionActivity.injectIfNeeded, so injection happens once a
 * context exists. It keeps the activity passed at construction for that call.
 */
package com.calsazo.calsazo.feature.onboarding.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingCanceledNotificationPermissionActivity$1 implements OnContextAvailableListener {
    final Hilt_OnboardingCanceledNotificationPermissionActivity this$0;

    public Hilt_OnboardingCanceledNotificationPermissionActivity$1(OnboardingCanceledNotificationPermissionActivity onboardingCanceledNotificationPermissionActivity) {
        this.this$0 = onboardingCanceledNotificationPermissionActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.this$0.injectIfNeeded();
    }
}
