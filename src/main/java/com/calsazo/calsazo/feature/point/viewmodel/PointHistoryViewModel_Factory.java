/*
 * Supplies PointHistoryViewModel instances: each get() call pulls one object from each stored
 * provider and builds a new view model from them.
 */
package com.calsazo.calsazo.feature.point.viewmodel;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.point.repository.PointRepository;

import javax.inject.Provider;

public final class PointHistoryViewModel_Factory implements Provider {
  private Provider pointRepositoryProvider;

  private Provider authRepositoryProvider;

  public PointHistoryViewModel_Factory(Provider pointRepositoryProvider, Provider authRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The casts require the first provider to yield a PointRepository and the second an
    // AuthRepository, in that order; otherwise a ClassCastException is thrown.
    return new PointHistoryViewModel((PointRepository) pointRepositoryProvider.get(), (AuthRepository) authRepositoryProvider.get());
  }
}
