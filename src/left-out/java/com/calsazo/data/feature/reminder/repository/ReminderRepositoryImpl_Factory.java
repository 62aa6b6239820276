package com.calsazo.data.feature.reminder.repository;

import com.calsazo.data.feature.reminder.local.ReminderLocalDataSource;

import kn.a_2;

/**
 * Looks up the local data source on each get(), not at construction, and returns a new repository
 * every call.
 */
public final class ReminderRepositoryImpl_Factory implements a_2 {
  private final a_2 reminderLocalDataSourceProvider;

  public ReminderRepositoryImpl_Factory(a_2 reminderLocalDataSourceProvider) {
    this.reminderLocalDataSourceProvider = reminderLocalDataSourceProvider;
  }

  @Override
  public final Object get() {
    ReminderLocalDataSource reminderLocalDataSource =
        (ReminderLocalDataSource) reminderLocalDataSourceProvider.get();
    return new ReminderRepositoryImpl(reminderLocalDataSource);
  }
}
