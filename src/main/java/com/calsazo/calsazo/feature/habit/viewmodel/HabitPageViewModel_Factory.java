/*
 * Builds a new HabitPageViewModel per get() call, fetching a GoalRepository from the stored
 * provider each time, so whether instances share one repository depends on that provider.
 */
package com.calsazo.calsazo.feature.habit.viewmodel;

import javax.inject.Provider;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

public final class HabitPageViewModel_Factory implements Provider<Object> {
  private Provider goalRepositoryProvider;

  public HabitPageViewModel_Factory(Provider goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new HabitPageViewModel((GoalRepository) goalRepositoryProvider.get());
  }
}
