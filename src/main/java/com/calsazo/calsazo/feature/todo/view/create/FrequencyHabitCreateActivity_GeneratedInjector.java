package com.calsazo.calsazo.feature.todo.view.create;

/**
 * The component object from generatedComponent() is cast to this before injecting.
 */
public interface FrequencyHabitCreateActivity_GeneratedInjector {
  void injectFrequencyHabitCreateActivity();
}
