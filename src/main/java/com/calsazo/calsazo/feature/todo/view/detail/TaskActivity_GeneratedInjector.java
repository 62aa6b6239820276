package com.calsazo.calsazo.feature.todo.view.detail;

/**
 * The object returned by generatedComponent() in Hilt_TaskActivity must implement this, or the cast fails.
 */
public interface TaskActivity_GeneratedInjector {
  void inject();
}
