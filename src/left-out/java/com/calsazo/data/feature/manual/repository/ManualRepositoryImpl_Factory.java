/*
 * Builds ManualRepositoryImpl objects for Dagger from providers of a manual local data source, a
 * manual remote data source, an auth local data source and a ReminderRepositoryImpl. The providers
 * are stored at construction and all four are resolved on each get(), then handed to newInstance,
 * which runs the repository constructor, so every get() returns a new repository.
 */
package com.calsazo.data.feature.manual.repository;

import com.calsazo.data.feature.auth.local.AuthLocalDataSource;
import com.calsazo.data.feature.manual.local.ManualLocalDataSource;
import com.calsazo.data.feature.manual.remote.ManualRemoteDataSource;
import com.calsazo.data.feature.reminder.repository.ReminderRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualRepositoryImpl_Factory implements Factory<ManualRepositoryImpl> {
  private final Provider<ManualLocalDataSource> manualLocalDataSourceProvider;

  private final Provider<ManualRemoteDataSource> manualRemoteDataSourceProvider;

  private final Provider<AuthLocalDataSource> authLocalDataSourceProvider;

  /**
   * The reminder dependency is typed to the concrete ReminderRepositoryImpl class rather than an
   * interface, so the graph must be able to supply that class itself.
   */
  private final Provider<ReminderRepositoryImpl> reminderRepositoryImplProvider;

  public ManualRepositoryImpl_Factory(Provider<ManualLocalDataSource> manualLocalDataSourceProvider,
      Provider<ManualRemoteDataSource> manualRemoteDataSourceProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<ReminderRepositoryImpl> reminderRepositoryImplProvider) {
    this.manualLocalDataSourceProvider = manualLocalDataSourceProvider;
    this.manualRemoteDataSourceProvider = manualRemoteDataSourceProvider;
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
    this.reminderRepositoryImplProvider = reminderRepositoryImplProvider;
  }

  @Override
  public ManualRepositoryImpl get() {
    // Arguments are resolved left to right, ending with the reminder repository; an exception from
    // any provider stops the call before a repository exists.
    return newInstance(manualLocalDataSourceProvider.get(), manualRemoteDataSourceProvider.get(), authLocalDataSourceProvider.get(), reminderRepositoryImplProvider.get());
  }

  public static ManualRepositoryImpl_Factory create(
      Provider<ManualLocalDataSource> manualLocalDataSourceProvider,
      Provider<ManualRemoteDataSource> manualRemoteDataSourceProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<ReminderRepositoryImpl> reminderRepositoryImplProvider) {
    return new ManualRepositoryImpl_Factory(manualLocalDataSourceProvider, manualRemoteDataSourceProvider, authLocalDataSourceProvider, reminderRepositoryImplProvider);
  }

  /**
   * Used by get(), and usable on its own to build the repository from objects the caller already
   * holds.
   */
  public static ManualRepositoryImpl newInstance(ManualLocalDataSource manualLocalDataSource,
      ManualRemoteDataSource manualRemoteDataSource, AuthLocalDataSource authLocalDataSource,
      ReminderRepositoryImpl reminderRepositoryImpl) {
    return new ManualRepositoryImpl(manualLocalDataSource, manualRemoteDataSource, authLocalDataSource, reminderRepositoryImpl);
  }
}
