package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

/**
 * Each get() constructs a separate SelectGoalViewModel; instances are never shared here.
 */
public final class SelectGoalViewModel_Factory implements Provider {

  private Provider todoRepositoryProvider;

  public SelectGoalViewModel_Factory(Provider todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override

  public final Object get() {

    return new SelectGoalViewModel((TodoRepository) todoRepositoryProvider.get());

  }

}
