package com.calsazo.calsazo.feature.todo.dialog;

/**
 * Obtained by casting the object returned from generatedComponent(); inject() takes no arguments.
 */
public interface CreateTodoEditTaskDueDateBottomSheet_GeneratedInjector {
  void inject();
}
