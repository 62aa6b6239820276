package com.calsazo.data.feature.premium.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.premium.remote.PremiumRemoteDataSource;

import kn.a_2;

public final class PremiumRepositoryImpl_Factory implements a_2 {
  private final a_2 premiumRemoteDataSourceProvider;

  private final a_2 logProvider;

  public PremiumRepositoryImpl_Factory(
      a_2 premiumRemoteDataSourceProvider,
      a_2 logProvider) {
    this.premiumRemoteDataSourceProvider = premiumRemoteDataSourceProvider;
    this.logProvider = logProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the constructor: remote data source first, then log repository. A
    // swapped provider fails here with ClassCastException.
    return new PremiumRepositoryImpl((PremiumRemoteDataSource) premiumRemoteDataSourceProvider.get(), (LogRepository) logProvider.get());
  }
}
