package com.calsazo.calsazo.feature.diary.view.onboarding;

/**
 * Hilt_DiaryOnboardingFifthFragment casts its generatedComponent() result to this type to inject.
 */
public interface DiaryOnboardingFifthFragment_GeneratedInjector {
  void injectDiaryOnboardingFifthFragment();
}
