package com.calsazo.calsazo.feature.todo.view.detail;

/**
 * The object returned by generatedComponent() in Hilt_FrequencyHabitSettingFragment must implement this, or the
 * cast fails.
 */
public interface FrequencyHabitSettingFragment_GeneratedInjector {
  void inject();
}
