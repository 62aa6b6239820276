package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

/**
 * Creates a fresh DreamListViewModel on each get(); nothing is cached.
 */
public final class DreamListViewModel_Factory implements Provider {

  private Provider todoRepositoryProvider;

  public DreamListViewModel_Factory(Provider todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override

  public final Object get() {

    return new DreamListViewModel((TodoRepository) todoRepositoryProvider.get());

  }

}
