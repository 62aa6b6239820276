/*
 * Dagger factory that supplies a HistoryLocalDataSource. Each get() takes a CalsazoDatabase from
 * its provider and passes it to HistoryModule.Companion.providesHistoryLocalDataSource. Nothing is
 * cached here, so every get() calls the module method again. The static create and
 * providesHistoryLocalDataSource methods let other code build the factory or call the module
 * method without an instance.
 */
package com.calsazo.data.feature.history.di;

import com.calsazo.data.feature.history.local.HistoryLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_Companion_ProvidesHistoryLocalDataSourceFactory implements Factory<HistoryLocalDataSource> {
  private final Provider<CalsazoDatabase> databaseProvider;

  public HistoryModule_Companion_ProvidesHistoryLocalDataSourceFactory(
      Provider<CalsazoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryLocalDataSource get() {
    return providesHistoryLocalDataSource(databaseProvider.get());
  }

  public static HistoryModule_Companion_ProvidesHistoryLocalDataSourceFactory create(
      Provider<CalsazoDatabase> databaseProvider) {
    return new HistoryModule_Companion_ProvidesHistoryLocalDataSourceFactory(databaseProvider);
  }

  public static HistoryLocalDataSource providesHistoryLocalDataSource(CalsazoDatabase database) {
    // A null returned by the module method stops here with a NullPointerException, so a null is
    // never injected.
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.providesHistoryLocalDataSource(database));
  }
}
