package com.calsazo.calsazo.feature.diary.view.onboarding;

/**
 * Hilt_DiaryOnboardingActivity casts its generatedComponent() result to this type to inject.
 */
public interface DiaryOnboardingActivity_GeneratedInjector {
  void injectDiaryOnboardingActivity();
}
