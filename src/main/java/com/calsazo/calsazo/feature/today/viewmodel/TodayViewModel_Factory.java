/*
 * Each get() call builds a new TodayViewModel from the goal repository provider passed in at
 * construction.
 */
package com.calsazo.calsazo.feature.today.viewmodel;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

import javax.inject.Provider;

public final class TodayViewModel_Factory implements Provider<Object> {
  private Provider goalRepositoryProvider;

  public TodayViewModel_Factory(Provider goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A non-GoalRepository result from the provider fails this cast with ClassCastException.
    return new TodayViewModel((GoalRepository) goalRepositoryProvider.get());
  }
}
