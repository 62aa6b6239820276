package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

/**
 * Creates a fresh DreamListViewModel on each get(); nothing is cached.
 */
public final class DreamListViewModel_Factory implements a_2 {

  private a_2 todoRepositoryProvider;

  @Override

  public final Object get() {

    return new DreamListViewModel((TodoRepository) todoRepositoryProvider.get());

  }

}
