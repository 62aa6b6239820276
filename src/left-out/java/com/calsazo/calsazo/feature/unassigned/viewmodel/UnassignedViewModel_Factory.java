package com.calsazo.calsazo.feature.unassigned.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

public final class UnassignedViewModel_Factory implements a_2 {
  private a_2 todoRepositoryProvider;

  public UnassignedViewModel_Factory(a_2 todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override
  public final Object get() {
    TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
    return new UnassignedViewModel(todoRepository);
  }
}
