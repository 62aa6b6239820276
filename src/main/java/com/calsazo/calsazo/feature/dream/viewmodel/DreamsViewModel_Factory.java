/*
 * Builds a new DreamsViewModel per get() call, fetching a GoalRepository from the stored provider
 * each time, so whether instances share one repository depends on that provider.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

public final class DreamsViewModel_Factory implements Provider {
  private Provider goalRepositoryProvider;

  public DreamsViewModel_Factory(Provider goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new DreamsViewModel((GoalRepository) goalRepositoryProvider.get());
  }
}
