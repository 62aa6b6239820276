package com.calsazo.calsazo.feature.todo.dialog;

/**
 * Obtained by casting the object returned from generatedComponent(); inject() takes no arguments.
 */
public interface HabitCheckAchieveDialog_GeneratedInjector {
  void inject();
}
