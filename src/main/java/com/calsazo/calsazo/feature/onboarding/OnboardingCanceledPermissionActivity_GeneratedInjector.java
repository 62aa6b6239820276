/*
 * Declares one void, no-argument method: injectOnboardingCanceledPermissionActivity.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingCanceledPermissionActivity_GeneratedInjector {
    void injectOnboardingCanceledPermissionActivity();
}
