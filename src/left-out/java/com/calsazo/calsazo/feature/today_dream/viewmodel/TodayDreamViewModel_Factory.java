package com.calsazo.calsazo.feature.today_dream.viewmodel;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

import provider.InstanceProvider;

public final class TodayDreamViewModel_Factory implements InstanceProvider {
  private InstanceProvider goalRepositoryProvider;

  public TodayDreamViewModel_Factory(InstanceProvider goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public final Object get() {
    // goalRepositoryProvider is set by the constructor. A new repository lookup and view model come
    // from every call.
    GoalRepository goalRepository = (GoalRepository) goalRepositoryProvider.get();
    return new TodayDreamViewModel(goalRepository);
  }
}
