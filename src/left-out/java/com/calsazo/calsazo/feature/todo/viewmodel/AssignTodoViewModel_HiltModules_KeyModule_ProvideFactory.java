/*
 * Returns the fully qualified class name of AssignTodoViewModel as a string key. InstanceHolder
 * keeps one shared instance, created when the holder class is first used.
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import inject.Provider;

public final class AssignTodoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.todo.viewmodel.AssignTodoViewModel";
  }

  public static final class InstanceHolder {
    private static final AssignTodoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignTodoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
