/*
 * Declares one void, no-argument method: injectOnboardingVerAIEnableNotificationActivity.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingVerAIEnableNotificationActivity_GeneratedInjector {
    void injectOnboardingVerAIEnableNotificationActivity();
}
