package com.calsazo.calsazo.feature.onboarding.view;

/**
 * Called once per activity from Hilt_OnboardingActivity.injectIfNeeded after casting generatedComponent().
 */
public interface OnboardingActivity_GeneratedInjector {
    void inject();
}
