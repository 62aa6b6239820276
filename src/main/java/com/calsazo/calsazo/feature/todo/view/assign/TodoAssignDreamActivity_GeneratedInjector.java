/*
 * Declares the call the activity base makes to run injection for this activity.
 */
package com.calsazo.calsazo.feature.todo.view.assign;

public interface TodoAssignDreamActivity_GeneratedInjector {
  void injectTodoAssignDreamActivity();
}
