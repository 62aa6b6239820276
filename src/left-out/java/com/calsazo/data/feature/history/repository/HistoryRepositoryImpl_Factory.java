/*
 * Builds HistoryRepositoryImpl objects for Dagger from four providers: a manual local data source,
 * a history local data source, a history remote data source and an auth local data source. The
 * constructor or create() stores the providers. Each get() resolves all four and passes them to
 * newInstance, which runs the repository constructor. Nothing is cached here, so every get()
 * returns a new repository.
 */
package com.calsazo.data.feature.history.repository;

import com.calsazo.data.feature.auth.local.AuthLocalDataSource;
import com.calsazo.data.feature.history.local.HistoryLocalDataSource;
import com.calsazo.data.feature.history.remote.HistoryRemoteDataSource;
import com.calsazo.data.feature.manual.local.ManualLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
  /**
   * Providers are held unresolved, so building the factory builds no data source; nothing is asked
   * of them until get() runs.
   */
  private final Provider<ManualLocalDataSource> manualLocalDataSourceProvider;

  private final Provider<HistoryLocalDataSource> historyLocalDataSourceProvider;

  private final Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider;

  private final Provider<AuthLocalDataSource> authLocalDataSourceProvider;

  public HistoryRepositoryImpl_Factory(Provider<ManualLocalDataSource> manualLocalDataSourceProvider,
      Provider<HistoryLocalDataSource> historyLocalDataSourceProvider,
      Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider) {
    this.manualLocalDataSourceProvider = manualLocalDataSourceProvider;
    this.historyLocalDataSourceProvider = historyLocalDataSourceProvider;
    this.historyRemoteDataSourceProvider = historyRemoteDataSourceProvider;
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    // Arguments are resolved left to right, manual local first and auth local last; if one
    // provider throws, the later ones are not asked and no repository is built.
    return newInstance(manualLocalDataSourceProvider.get(), historyLocalDataSourceProvider.get(), historyRemoteDataSourceProvider.get(), authLocalDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order; it adds no checks, so a
   * null provider is stored as is and fails only when get() calls it.
   */
  public static HistoryRepositoryImpl_Factory create(
      Provider<ManualLocalDataSource> manualLocalDataSourceProvider,
      Provider<HistoryLocalDataSource> historyLocalDataSourceProvider,
      Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider) {
    return new HistoryRepositoryImpl_Factory(manualLocalDataSourceProvider, historyLocalDataSourceProvider, historyRemoteDataSourceProvider, authLocalDataSourceProvider);
  }

  /**
   * Builds the repository from ready objects without any provider; get() routes through it so both
   * paths share one constructor call.
   */
  public static HistoryRepositoryImpl newInstance(ManualLocalDataSource manualLocalDataSource,
      HistoryLocalDataSource historyLocalDataSource,
      HistoryRemoteDataSource historyRemoteDataSource, AuthLocalDataSource authLocalDataSource) {
    return new HistoryRepositoryImpl(manualLocalDataSource, historyLocalDataSource, historyRemoteDataSource, authLocalDataSource);
  }
}
