package com.calsazo.calsazo.feature.dream.viewmodel;

import aj.a_2;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

public final class DreamFolderViewModel_Factory implements a_2 {
  private a_2 goalRepositoryProvider;

  public DreamFolderViewModel_Factory(a_2 goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new view model. A provider that returns anything other than a
    // GoalRepository fails at this cast.
    return new DreamFolderViewModel((GoalRepository) goalRepositoryProvider.get());
  }
}
