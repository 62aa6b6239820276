package com.calsazo.calsazo.feature.todo.view;

/**
 * The object returned by generatedComponent() is cast to this type before injecting.
 */
public interface TodoFragment_GeneratedInjector {
  void injectTodoFragment();
}
