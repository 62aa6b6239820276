package com.calsazo.calsazo.feature.sync;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

/**
 * Builds a new SyncViewModel on every get() call.
 */
public final class SyncViewModel_Factory implements a_2 {
  private a_2 authRepositoryProvider;

  private a_2 todoRepositoryProvider;

  @Override
  public final Object get() {
    return new SyncViewModel((TodoRepository) todoRepositoryProvider.get(), (AuthRepository) authRepositoryProvider.get());
  }
}
