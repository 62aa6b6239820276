/*
 * A provider that builds a new NotificationViewModel on each get() and fetches the
 * NotificationRepository from the wrapped provider at that moment, not at construction.
 */
package com.calsazo.calsazo.feature.notification.viewmodel;

import com.calsazo.domain.feature.notification.repository.NotificationRepository;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Provider {
  private Provider notificationRepositoryProvider;

  public NotificationViewModel_Factory(Provider notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the wrapped provider returns something other than a
    // NotificationRepository.
    NotificationRepository notificationRepository = (NotificationRepository) notificationRepositoryProvider.get();
    return new NotificationViewModel(notificationRepository);
  }
}
