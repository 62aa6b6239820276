package com.calsazo.calsazo.feature.todo.view.create;

/**
 * The object returned by c() is cast to this type for injection.
 */
public interface DaysHabitCreateActivity_GeneratedInjector {
  void injectDaysHabitCreateActivity();
}
