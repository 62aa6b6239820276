package com.calsazo.calsazo.feature.todo.view.create;

/**
 * The object returned by generatedComponent() is cast to this type for injection.
 */
public interface DaysHabitCreateActivity_GeneratedInjector {
  void injectDaysHabitCreateActivity();
}
