package com.calsazo.calsazo.feature.todo.view.detail;

/**
 * The object returned by generatedComponent() in Hilt_DaysHabitDetailActivity must implement this, or the cast
 * fails.
 */
public interface DaysHabitDetailActivity_GeneratedInjector {
  void inject();
}
