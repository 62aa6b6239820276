package com.calsazo.calsazo.feature.dream.viewmodel;

import aj.a_2;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

public final class DreamDetailViewModel_Factory implements a_2 {
  private a_2 goalRepositoryProvider;

  public DreamDetailViewModel_Factory(a_2 goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new view model. The cast throws ClassCastException if the provider
    // returns something other than a GoalRepository.
    return new DreamDetailViewModel((GoalRepository) goalRepositoryProvider.get());
  }
}
