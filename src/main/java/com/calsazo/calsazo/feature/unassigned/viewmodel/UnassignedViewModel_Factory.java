package com.calsazo.calsazo.feature.unassigned.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class UnassignedViewModel_Factory implements Provider<Object> {
  private Provider todoRepositoryProvider;

  public UnassignedViewModel_Factory(Provider todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override
  public final Object get() {
    TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
    return new UnassignedViewModel(todoRepository);
  }
}
