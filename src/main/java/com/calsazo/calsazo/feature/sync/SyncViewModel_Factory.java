package com.calsazo.calsazo.feature.sync;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

/**
 * Builds a new SyncViewModel on every get() call.
 */
public final class SyncViewModel_Factory implements Provider {
  private Provider authRepositoryProvider;

  private Provider todoRepositoryProvider;

  public SyncViewModel_Factory(Provider authRepositoryProvider, Provider todoRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new SyncViewModel((TodoRepository) todoRepositoryProvider.get(), (AuthRepository) authRepositoryProvider.get());
  }
}
