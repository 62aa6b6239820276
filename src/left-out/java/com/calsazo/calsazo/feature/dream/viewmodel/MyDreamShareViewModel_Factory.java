package com.calsazo.calsazo.feature.dream.viewmodel;

import aj.a_2;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

public final class MyDreamShareViewModel_Factory implements a_2 {
  private a_2 goalRepositoryProvider;

  public MyDreamShareViewModel_Factory(a_2 goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new view model. The cast throws ClassCastException unless the provider
    // returns a GoalRepository.
    return new MyDreamShareViewModel((GoalRepository) goalRepositoryProvider.get());
  }
}
