/*
 * Supplies a ProfileRemoteDataSource for Dagger: each get() takes a Retrofit instance from its
 * provider and passes it to the ProfileModule companion's providesProfileRemoteDataSource, whose
 * result is null-checked.
 */
package com.calsazo.data.feature.profile.di;

import com.calsazo.data.feature.profile.remote.ProfileRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_Companion_ProvidesProfileRemoteDataSourceFactory implements Factory<ProfileRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_Companion_ProvidesProfileRemoteDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileRemoteDataSource get() {
    return providesProfileRemoteDataSource(retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wraps the provider, so no Retrofit instance is
   * asked for until get() runs.
   */
  public static ProfileModule_Companion_ProvidesProfileRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_Companion_ProvidesProfileRemoteDataSourceFactory(retrofitProvider);
  }

  public static ProfileRemoteDataSource providesProfileRemoteDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.Companion.providesProfileRemoteDataSource(retrofit));
  }
}
