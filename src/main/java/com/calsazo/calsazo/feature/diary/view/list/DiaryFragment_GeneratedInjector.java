package com.calsazo.calsazo.feature.diary.view.list;

/**
 * Hilt_DiaryFragment casts its generatedComponent() result to this type to inject.
 */
public interface DiaryFragment_GeneratedInjector {
  void injectDiaryFragment();
}
