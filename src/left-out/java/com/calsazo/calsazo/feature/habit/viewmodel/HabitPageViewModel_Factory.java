package com.calsazo.calsazo.feature.habit.viewmodel;

import aj.a_2;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

public final class HabitPageViewModel_Factory implements a_2 {
  private a_2 goalRepositoryProvider;

  public HabitPageViewModel_Factory(a_2 goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new view model. The cast throws ClassCastException if the provider
    // returns a non-GoalRepository.
    return new HabitPageViewModel((GoalRepository) goalRepositoryProvider.get());
  }
}
