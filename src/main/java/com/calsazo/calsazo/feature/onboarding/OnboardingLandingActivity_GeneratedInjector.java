/*
 * Declares one void, no-argument method: injectOnboardingLandingActivity.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingLandingActivity_GeneratedInjector {
    void injectOnboardingLandingActivity();
}
