package com.calsazo.calsazo.feature.todo.view.streakmonthly;

/**
 * The object returned by c() must implement this, or the cast in injectIfNeeded fails.
 */
public interface StreakMonthlyActivity_GeneratedInjector {
  void inject();
}
