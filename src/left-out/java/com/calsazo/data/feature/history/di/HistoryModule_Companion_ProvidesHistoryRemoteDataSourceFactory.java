/*
 * Dagger factory that supplies a HistoryRemoteDataSource. Each get() takes a Retrofit instance
 * from its provider and hands it to HistoryModule.Companion.providesHistoryRemoteDataSource.
 * Nothing is cached, so every get() calls the module method again.
 */
package com.calsazo.data.feature.history.di;

import com.calsazo.data.feature.history.remote.HistoryRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HistoryModule_Companion_ProvidesHistoryRemoteDataSourceFactory implements Factory<HistoryRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public HistoryModule_Companion_ProvidesHistoryRemoteDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryRemoteDataSource get() {
    return providesHistoryRemoteDataSource(retrofitProvider.get());
  }

  public static HistoryModule_Companion_ProvidesHistoryRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HistoryModule_Companion_ProvidesHistoryRemoteDataSourceFactory(retrofitProvider);
  }

  public static HistoryRemoteDataSource providesHistoryRemoteDataSource(Retrofit retrofit) {
    // A null result from the module method throws a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.providesHistoryRemoteDataSource(retrofit));
  }
}
