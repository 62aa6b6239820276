/*
 * Supplies PostRepositoryImpl instances as a javax.inject.Provider. The constructor stores five
 * dependency providers. Each get() call asks every one of them for a value and builds a fresh
 * repository from the results. No instance is cached here, so any sharing depends on what the
 * stored providers return.
 */
package com.calsazo.data.feature.post.repository;

import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.data.feature.post.local.SearchLocalDataSource;
import com.calsazo.data.feature.post.remote.PostRemoteDataSource;
import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.user.repository.UserRepository;

import javax.inject.Provider;

public final class PostRepositoryImpl_Factory implements Provider {
  private final Provider preferencesRepositoryProvider;

  private final Provider postRemoteDataSourceProvider;

  private final Provider userRepositoryProvider;

  private final Provider authRepositoryProvider;

  private final Provider searchLocalDataSourceProvider;

  public PostRepositoryImpl_Factory(
      Provider preferencesRepositoryProvider,
      Provider postRemoteDataSourceProvider,
      Provider userRepositoryProvider,
      Provider authRepositoryProvider,
      Provider searchLocalDataSourceProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.postRemoteDataSourceProvider = postRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.searchLocalDataSourceProvider = searchLocalDataSourceProvider;
  }

  @Override
  public final Object get() {
    // Arguments go in the constructor's order: preferences, remote posts, users, auth, local
    // search. The providers are raw, so a value of the wrong type only shows up here, as a
    // ClassCastException.
    return new PostRepositoryImpl((PreferencesRepository) preferencesRepositoryProvider.get(), (PostRemoteDataSource) postRemoteDataSourceProvider.get(), (UserRepository) userRepositoryProvider.get(), (AuthRepository) authRepositoryProvider.get(), (SearchLocalDataSource) searchLocalDataSourceProvider.get());
  }
}
