/*
 * Builds the premium remote data source on every get(). It takes the Retrofit instance from the
 * stored provider and calls create with the PremiumRemoteDataSource interface.
 */
package com.calsazo.data.feature.premium.di;

import com.calsazo.data.feature.premium.remote.PremiumRemoteDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class PremiumModule_Companion_ProvidesPremiumRemoteDataSourceFactory implements Provider {
  private final Provider retrofitProvider;

  public PremiumModule_Companion_ProvidesPremiumRemoteDataSourceFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    PremiumRemoteDataSource source = retrofit.create(PremiumRemoteDataSource.class);
    // Fails at once if create yielded null, rather than handing null to whatever injects this
    // source.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
