/*
 * Supplies a ReminderRepositoryImpl on request by pulling a ReminderLocalDataSource from the
 * wrapped provider and passing it to the constructor.
 */
package com.calsazo.data.feature.reminder.repository;

import com.calsazo.data.feature.reminder.local.ReminderLocalDataSource;

import javax.inject.Provider;

public final class ReminderRepositoryImpl_Factory implements Provider {
  private final Provider reminderLocalDataSourceProvider;

  public ReminderRepositoryImpl_Factory(Provider reminderLocalDataSourceProvider) {
    this.reminderLocalDataSourceProvider = reminderLocalDataSourceProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so each get asks the provider again and builds a fresh repository.
    ReminderLocalDataSource reminderLocalDataSource =
        (ReminderLocalDataSource) reminderLocalDataSourceProvider.get();
    return new ReminderRepositoryImpl(reminderLocalDataSource);
  }
}
