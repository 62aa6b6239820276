/*
 * Creates a new UnassignedTaskViewModel on each get call, taking the repository from the held
 * provider at that moment rather than when the factory is built.
 */
package com.calsazo.calsazo.feature.unassigned.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class UnassignedTaskViewModel_Factory implements Provider<Object> {
  private Provider<TodoRepository> todoRepositoryProvider;

  public UnassignedTaskViewModel_Factory(Provider<TodoRepository> todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new UnassignedTaskViewModel(todoRepositoryProvider.get());
  }
}
