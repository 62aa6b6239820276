/*
 * Declares a single injectMembers() call with no arguments or result.
 */
package com.calsazo.calsazo.feature.habit.view;

public interface TempHabitActivity_GeneratedInjector {
  void injectMembers();
}
