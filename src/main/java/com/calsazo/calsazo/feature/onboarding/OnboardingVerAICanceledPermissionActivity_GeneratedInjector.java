/*
 * Declares one void, no-argument method: injectOnboardingVerAICanceledPermissionActivity.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingVerAICanceledPermissionActivity_GeneratedInjector {
    void injectOnboardingVerAICanceledPermissionActivity();
}
