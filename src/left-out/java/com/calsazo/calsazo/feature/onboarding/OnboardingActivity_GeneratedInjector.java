/*
 * Injection hook that Hilt_OnboardingActivity calls once when its context is ready.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity();
}
