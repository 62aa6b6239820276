/*
 * Groups the empty binding and key module holder classes for AssignTodoViewModel.
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

public final class AssignTodoViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
