/*
 * The component is cast to this type and its single method is called once.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingVerAILoadingActivity_GeneratedInjector {
    void injectOnboardingVerAILoadingActivity();
}
