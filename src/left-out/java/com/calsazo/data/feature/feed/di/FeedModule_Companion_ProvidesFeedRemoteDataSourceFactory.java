/*
 * Wraps FeedModule's companion provider method as a Dagger Factory. Each get takes a Retrofit from
 * the stored provider and passes it to providesFeedRemoteDataSource. The static variant of that
 * method rejects a null result before returning the data source.
 */
package com.calsazo.data.feature.feed.di;

import com.calsazo.data.feature.feed.remote.FeedRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedModule_Companion_ProvidesFeedRemoteDataSourceFactory implements Factory<FeedRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_Companion_ProvidesFeedRemoteDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedRemoteDataSource get() {
    // A Retrofit is requested on every call and handed straight through, so this factory itself
    // keeps no data source between calls.
    return providesFeedRemoteDataSource(retrofitProvider.get());
  }

  public static FeedModule_Companion_ProvidesFeedRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedModule_Companion_ProvidesFeedRemoteDataSourceFactory(retrofitProvider);
  }

  public static FeedRemoteDataSource providesFeedRemoteDataSource(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers never get a null FeedRemoteDataSource.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesFeedRemoteDataSource(retrofit));
  }
}
