/*
 * Creates FeedRepositoryImpl instances for Dagger from two providers, one for the remote feed data
 * source and one for the auth repository. get resolves both providers and passes the results to
 * newInstance, which calls the constructor with the data source first and the auth repository
 * second.
 */
package com.calsazo.data.feature.feed.repository;

import com.calsazo.data.feature.feed.remote.FeedRemoteDataSource;
import com.calsazo.domain.feature.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRepositoryImpl_Factory implements Factory<FeedRepositoryImpl> {
  private final Provider<FeedRemoteDataSource> feedRemoteDataSourceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public FeedRepositoryImpl_Factory(Provider<FeedRemoteDataSource> feedRemoteDataSourceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.feedRemoteDataSourceProvider = feedRemoteDataSourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public FeedRepositoryImpl get() {
    // Both providers are asked on every call and neither result is stored, so sharing depends
    // entirely on how those providers behave.
    return newInstance(feedRemoteDataSourceProvider.get(), authRepositoryProvider.get());
  }

  public static FeedRepositoryImpl_Factory create(
      Provider<FeedRemoteDataSource> feedRemoteDataSourceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new FeedRepositoryImpl_Factory(feedRemoteDataSourceProvider, authRepositoryProvider);
  }

  /**
   * Builds the repository directly when both dependencies are already at hand, bypassing the
   * providers.
   */
  public static FeedRepositoryImpl newInstance(FeedRemoteDataSource feedRemoteDataSource,
      AuthRepository authRepository) {
    return new FeedRepositoryImpl(feedRemoteDataSource, authRepository);
  }
}
