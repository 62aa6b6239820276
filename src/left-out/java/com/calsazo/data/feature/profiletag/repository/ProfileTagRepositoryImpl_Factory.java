package com.calsazo.data.feature.profiletag.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.profiletag.local.ProfileTagAssetDataSource;
import com.calsazo.data.feature.profiletag.remote.ProfileTagRemoteDataSource;

import kn.a_2;

/**
 * Creates a new ProfileTagRepositoryImpl on each get(), fetching all three dependencies from their
 * providers every time.
 */
public final class ProfileTagRepositoryImpl_Factory implements a_2 {
  private final a_2 logRepositoryProvider;

  private final a_2 profileTagRemoteDataSourceProvider;

  private final a_2 profileTagAssetDataSourceProvider;

  public ProfileTagRepositoryImpl_Factory(
      a_2 logRepositoryProvider,
      a_2 profileTagRemoteDataSourceProvider,
      a_2 profileTagAssetDataSourceProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
    this.profileTagRemoteDataSourceProvider = profileTagRemoteDataSourceProvider;
    this.profileTagAssetDataSourceProvider = profileTagAssetDataSourceProvider;
  }

  @Override
  public final Object get() {
    // The order is log, remote, asset. The casts fail if the constructor arguments are wired
    // differently.
    return new ProfileTagRepositoryImpl((LogRepository) logRepositoryProvider.get(), (ProfileTagRemoteDataSource) profileTagRemoteDataSourceProvider.get(), (ProfileTagAssetDataSource) profileTagAssetDataSourceProvider.get());
  }
}
