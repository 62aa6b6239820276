/*
 * Declares one void, no-argument method: injectOnboardingVerAIActivity.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingVerAIActivity_GeneratedInjector {
    void injectOnboardingVerAIActivity();
}
