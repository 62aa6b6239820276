package com.calsazo.calsazo.feature.todo.view.streakmonthly;

/**
 * The object returned by generatedComponent() must implement this, or the cast in inject fails.
 */
public interface StreakMonthlyActivity_GeneratedInjector {
  void inject();
}
