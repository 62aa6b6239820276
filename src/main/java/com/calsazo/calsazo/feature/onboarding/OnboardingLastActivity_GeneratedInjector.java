/*
 * Declares one void, no-argument method: injectOnboardingLastActivity.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingLastActivity_GeneratedInjector {
    void injectOnboardingLastActivity();
}
