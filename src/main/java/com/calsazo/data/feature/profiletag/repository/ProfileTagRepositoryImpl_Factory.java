/*
 * Assembles ProfileTagRepositoryImpl from three providers: a log repository, the remote tag source
 * and the asset tag source. Each get() pulls one value from every provider and returns a new
 * repository, keeping nothing between calls.
 */
package com.calsazo.data.feature.profiletag.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.profiletag.local.ProfileTagAssetDataSource;
import com.calsazo.data.feature.profiletag.remote.ProfileTagRemoteDataSource;

import javax.inject.Provider;

public final class ProfileTagRepositoryImpl_Factory implements Provider {
  private final Provider logRepositoryProvider;

  private final Provider profileTagRemoteDataSourceProvider;

  private final Provider profileTagAssetDataSourceProvider;

  public ProfileTagRepositoryImpl_Factory(
      Provider logRepositoryProvider,
      Provider profileTagRemoteDataSourceProvider,
      Provider profileTagAssetDataSourceProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
    this.profileTagRemoteDataSourceProvider = profileTagRemoteDataSourceProvider;
    this.profileTagAssetDataSourceProvider = profileTagAssetDataSourceProvider;
  }

  @Override
  public final Object get() {
    // The providers are untyped, so if the constructor received them in another order, the casts
    // here throw ClassCastException.
    return new ProfileTagRepositoryImpl((LogRepository) logRepositoryProvider.get(), (ProfileTagRemoteDataSource) profileTagRemoteDataSourceProvider.get(), (ProfileTagAssetDataSource) profileTagAssetDataSourceProvider.get());
  }
}
