/*
 * Creates a new AssignTodoViewModel on each get call, taking the repository from the held provider
 * at that moment rather than when the factory is built.
 */
package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class AssignTodoViewModel_Factory implements Provider<Object> {
  private Provider<TodoRepository> todoRepositoryProvider;

  public AssignTodoViewModel_Factory(Provider<TodoRepository> todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new AssignTodoViewModel(todoRepositoryProvider.get());
  }
}
