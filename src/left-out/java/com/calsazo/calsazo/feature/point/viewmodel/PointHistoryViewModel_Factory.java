package com.calsazo.calsazo.feature.point.viewmodel;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.point.repository.PointRepository;

import kn.a_2;

public final class PointHistoryViewModel_Factory implements a_2 {
  private a_2 pontRepositoryProvider;

  private a_2 authRepositoryProvider;

  @Override
  public final Object get() {
    // Argument order must match the constructor: point repository first, then auth repository.
    return new PointHistoryViewModel((PointRepository) pontRepositoryProvider.get(), (AuthRepository) authRepositoryProvider.get());
  }
}
