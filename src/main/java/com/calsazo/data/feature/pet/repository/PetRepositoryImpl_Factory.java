/*
 * Builds a new PetRepositoryImpl on every get() call. It pulls the remote data source, the
 * preferences repository and the log repository from three injected providers and passes them to
 * the constructor in that order.
 */
package com.calsazo.data.feature.pet.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.data.feature.pet.remote.PetRemoteDataSource;

import javax.inject.Provider;

public final class PetRepositoryImpl_Factory implements Provider {
  private Provider logProvider;

  private Provider petRemoteDataSourceProvider;

  private Provider preferencesRepositoryProvider;

  /**
   * The parameter order here is log, remote, preferences, which differs from the order the
   * repository constructor takes in get(). Callers must pass each provider in the slot that
   * matches its name.
   */
  public PetRepositoryImpl_Factory(Provider logProvider, Provider petRemoteDataSourceProvider, Provider preferencesRepositoryProvider) {
    this.logProvider = logProvider;
    this.petRemoteDataSourceProvider = petRemoteDataSourceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public Object get() {
    PetRemoteDataSource petRemoteDataSource = (PetRemoteDataSource) petRemoteDataSourceProvider.get();
    PreferencesRepository preferencesRepository = (PreferencesRepository) preferencesRepositoryProvider.get();
    LogRepository log = (LogRepository) logProvider.get();
    return new PetRepositoryImpl(petRemoteDataSource, preferencesRepository, log);
  }
}
