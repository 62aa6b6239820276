/*
 * Creates a new PremiumRepositoryImpl on each get(), passing the remote data source first and the
 * log repository second. Both are fetched from their providers at that moment, and a value of the
 * wrong type throws ClassCastException there.
 */
package com.calsazo.data.feature.premium.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.premium.remote.PremiumRemoteDataSource;

import javax.inject.Provider;

public final class PremiumRepositoryImpl_Factory implements Provider {
  private final Provider premiumRemoteDataSourceProvider;

  private final Provider logProvider;

  public PremiumRepositoryImpl_Factory(
      Provider premiumRemoteDataSourceProvider,
      Provider logProvider) {
    this.premiumRemoteDataSourceProvider = premiumRemoteDataSourceProvider;
    this.logProvider = logProvider;
  }

  @Override
  public final Object get() {
    return new PremiumRepositoryImpl((PremiumRemoteDataSource) premiumRemoteDataSourceProvider.get(), (LogRepository) logProvider.get());
  }
}
