package com.calsazo.calsazo.feature.todo.view.create;

/**
 * The object returned by generatedComponent() is cast to this type before injection.
 */
public interface TaskCreateActivity_GeneratedInjector {
  void injectTaskCreateActivity();
}
