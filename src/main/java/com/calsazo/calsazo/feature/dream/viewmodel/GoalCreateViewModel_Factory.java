package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class GoalCreateViewModel_Factory implements Provider {

  private Provider todoRepositoryProvider;

  public GoalCreateViewModel_Factory(Provider todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override

  public final Object get() {

    return new GoalCreateViewModel((TodoRepository) todoRepositoryProvider.get());

  }

}
