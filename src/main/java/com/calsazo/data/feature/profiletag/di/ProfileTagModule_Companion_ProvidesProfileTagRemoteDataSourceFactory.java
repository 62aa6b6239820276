/*
 * Supplies the profile tag remote data source. Each get() takes the Retrofit instance from its
 * provider and calls create with ProfileTagRemoteDataSource, so Retrofit builds the implementation
 * from that interface.
 */
package com.calsazo.data.feature.profiletag.di;

import com.calsazo.data.feature.profiletag.remote.ProfileTagRemoteDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ProfileTagModule_Companion_ProvidesProfileTagRemoteDataSourceFactory implements Provider {
  private final Provider retrofitProvider;

  public ProfileTagModule_Companion_ProvidesProfileTagRemoteDataSourceFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    ProfileTagRemoteDataSource source = retrofit.create(ProfileTagRemoteDataSource.class);
    // A null result throws here instead of being returned.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
