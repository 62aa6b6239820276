/*
 * Declares the single no-argument inject() entry point for
 * OnboardingCanceledNotificationPermissionActivity.
 */
package com.calsazo.calsazo.feature.onboarding.view;

public interface OnboardingCanceledNotificationPermissionActivity_GeneratedInjector {
    void inject();
}
