package com.calsazo.calsazo.feature.todo.view.sort;

/**
 * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded fails.
 */
public interface SortTodoInTempGoalActivity_GeneratedInjector {
  void inject();
}
