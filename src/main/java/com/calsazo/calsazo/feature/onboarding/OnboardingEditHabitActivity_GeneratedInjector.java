/*
 * Declares one void, no-argument method: injectOnboardingEditHabitActivity.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingEditHabitActivity_GeneratedInjector {
    void injectOnboardingEditHabitActivity();
}
