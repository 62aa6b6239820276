/*
 * Supplies a ManualLocalDataSource for Dagger: each get() takes a CalsazoDatabase from its
 * provider and hands it to the ManualModule companion's providesManualLocalDataSource, then
 * null-checks the result.
 */
package com.calsazo.data.feature.manual.di;

import com.calsazo.data.feature.manual.local.ManualLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualModule_Companion_ProvidesManualLocalDataSourceFactory implements Factory<ManualLocalDataSource> {
  private final Provider<CalsazoDatabase> databaseProvider;

  public ManualModule_Companion_ProvidesManualLocalDataSourceFactory(
      Provider<CalsazoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ManualLocalDataSource get() {
    return providesManualLocalDataSource(databaseProvider.get());
  }

  public static ManualModule_Companion_ProvidesManualLocalDataSourceFactory create(
      Provider<CalsazoDatabase> databaseProvider) {
    return new ManualModule_Companion_ProvidesManualLocalDataSourceFactory(databaseProvider);
  }

  public static ManualLocalDataSource providesManualLocalDataSource(CalsazoDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null data source never reaches the object graph.
    return Preconditions.checkNotNullFromProvides(ManualModule.Companion.providesManualLocalDataSource(database));
  }
}
