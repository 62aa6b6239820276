/*
 * Builds a new MyDreamShareViewModel per get() call, fetching a GoalRepository from the stored
 * provider each time, so whether instances share one repository depends on that provider.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

public final class MyDreamShareViewModel_Factory implements Provider {
  private Provider goalRepositoryProvider;

  public MyDreamShareViewModel_Factory(Provider goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new MyDreamShareViewModel((GoalRepository) goalRepositoryProvider.get());
  }
}
