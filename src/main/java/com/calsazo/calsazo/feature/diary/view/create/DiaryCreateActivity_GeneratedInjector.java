package com.calsazo.calsazo.feature.diary.view.create;

/**
 * Hilt_DiaryCreateActivity casts its generatedComponent() result to this type to inject.
 */
public interface DiaryCreateActivity_GeneratedInjector {
  void injectDiaryCreateActivity();
}
