/*
 * Declares the no-argument method that the habit sheet base class calls once, on first attach.
 */
package com.calsazo.calsazo.feature.todo.dialog;

public interface CreateTodoEditHabitBottomSheet_GeneratedInjector {
  void injectHabitBottomSheet();
}
