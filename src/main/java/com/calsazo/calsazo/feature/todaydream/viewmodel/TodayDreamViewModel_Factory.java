/*
 * Builds a TodayDreamViewModel on demand: each get() call takes a repository from the held
 * GoalRepository provider and passes it to a new view model.
 */
package com.calsazo.calsazo.feature.todaydream.viewmodel;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

import javax.inject.Provider;

public final class TodayDreamViewModel_Factory implements Provider<TodayDreamViewModel> {
  private Provider<GoalRepository> goalRepositoryProvider;

  public TodayDreamViewModel_Factory(Provider<GoalRepository> goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public TodayDreamViewModel get() {
    return new TodayDreamViewModel(goalRepositoryProvider.get());
  }
}
