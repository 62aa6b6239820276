package com.calsazo.calsazo.feature.diary.dialog;

/**
 * onAttach in Hilt_SaveDiaryOptionDialog casts the result of generatedComponent() to this type.
 */
public interface SaveDiaryOptionDialog_GeneratedInjector {
  void injectSaveDiaryOptionDialog();
}
