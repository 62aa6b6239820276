/*
 * Builds a new InboxViewModel on every get call, taking the goal repository from the stored
 * Provider.
 */
package com.calsazo.calsazo.feature.inbox.viewmodel;

import javax.inject.Provider;

import com.calsazo.domain.feature.goal.repository.GoalRepository;

public final class InboxViewModel_Factory implements Provider {
  private Provider goalRepositoryProvider;

  public InboxViewModel_Factory(Provider goalRepositoryProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  @Override
  public Object get() {
    // Not cached: each call makes a fresh ViewModel, and the cast throws ClassCastException if the
    // provider returns something other than a GoalRepository.
    return new InboxViewModel((GoalRepository) goalRepositoryProvider.get());
  }
}
