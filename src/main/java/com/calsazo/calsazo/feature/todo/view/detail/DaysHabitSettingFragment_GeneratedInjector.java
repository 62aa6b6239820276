package com.calsazo.calsazo.feature.todo.view.detail;

/**
 * The object returned by generatedComponent() in Hilt_DaysHabitSettingFragment must implement this, or the cast
 * fails.
 */
public interface DaysHabitSettingFragment_GeneratedInjector {
  void inject();
}
