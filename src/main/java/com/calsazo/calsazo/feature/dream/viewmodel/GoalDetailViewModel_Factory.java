package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

/**
 * Builds a new GoalDetailViewModel on every get(); no instance is reused.
 */
public final class GoalDetailViewModel_Factory implements Provider {

  private Provider todoRepositoryProvider;

  public GoalDetailViewModel_Factory(Provider todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override

  public final Object get() {

    return new GoalDetailViewModel((TodoRepository) todoRepositoryProvider.get());

  }

}
