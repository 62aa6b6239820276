/*
 * Declares one void, no-argument method: injectOnboardingVerAIAddDoneActivity.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingVerAIAddDoneActivity_GeneratedInjector {
    void injectOnboardingVerAIAddDoneActivity();
}
