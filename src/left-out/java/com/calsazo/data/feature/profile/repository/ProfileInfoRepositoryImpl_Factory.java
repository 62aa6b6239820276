/*
 * Builds ProfileInfoRepositoryImpl objects for Dagger from two providers, one for the profile
 * remote data source and one for the profile local data source. Each get() resolves both and
 * passes them to newInstance, which calls the repository constructor, so a new repository comes
 * back on every call.
 */
package com.calsazo.data.feature.profile.repository;

import com.calsazo.data.feature.profile.local.ProfileLocalDataSource;
import com.calsazo.data.feature.profile.remote.ProfileRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInfoRepositoryImpl_Factory implements Factory<ProfileInfoRepositoryImpl> {
  private final Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  private final Provider<ProfileLocalDataSource> profileLocalDataSourceProvider;

  public ProfileInfoRepositoryImpl_Factory(
      Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider,
      Provider<ProfileLocalDataSource> profileLocalDataSourceProvider) {
    this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
    this.profileLocalDataSourceProvider = profileLocalDataSourceProvider;
  }

  @Override
  public ProfileInfoRepositoryImpl get() {
    // Remote is resolved before local, following the constructor's parameter order; keep both in
    // step if that order changes.
    return newInstance(profileRemoteDataSourceProvider.get(), profileLocalDataSourceProvider.get());
  }

  public static ProfileInfoRepositoryImpl_Factory create(
      Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider,
      Provider<ProfileLocalDataSource> profileLocalDataSourceProvider) {
    return new ProfileInfoRepositoryImpl_Factory(profileRemoteDataSourceProvider, profileLocalDataSourceProvider);
  }

  public static ProfileInfoRepositoryImpl newInstance(
      ProfileRemoteDataSource profileRemoteDataSource,
      ProfileLocalDataSource profileLocalDataSource) {
    return new ProfileInfoRepositoryImpl(profileRemoteDataSource, profileLocalDataSource);
  }
}
