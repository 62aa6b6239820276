package com.calsazo.calsazo.feature.diary.view.onboarding;

/**
 * Hilt_DiaryOnboardingFirstFragment casts its generatedComponent() result to this type to inject.
 */
public interface DiaryOnboardingFirstFragment_GeneratedInjector {
  void injectDiaryOnboardingFirstFragment();
}
