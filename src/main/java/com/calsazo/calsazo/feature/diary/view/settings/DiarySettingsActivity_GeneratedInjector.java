package com.calsazo.calsazo.feature.diary.view.settings;

/**
 * Implemented by the object generatedComponent() returns; inject() casts it to this type.
 */
public interface DiarySettingsActivity_GeneratedInjector {
  void inject();
}
