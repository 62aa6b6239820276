package com.calsazo.calsazo.feature.todo.view.detail;

/**
 * The object returned by generatedComponent() in Hilt_FrequencyHabitDetailActivity must implement this, or the cast
 * fails.
 */
public interface FrequencyHabitDetailActivity_GeneratedInjector {
  void inject();
}
