/*
 * Declares the no-argument method that the task sheet base class calls once, on first attach.
 */
package com.calsazo.calsazo.feature.todo.dialog;

public interface CreateTodoEditTaskBottomSheet_GeneratedInjector {
  void injectTaskBottomSheet();
}
