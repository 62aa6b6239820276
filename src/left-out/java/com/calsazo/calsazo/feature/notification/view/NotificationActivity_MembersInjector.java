package com.calsazo.calsazo.feature.notification.view;

/**
 * Holds providers for the activity's notification repository and list adapter.
 */
public final class NotificationActivity_MembersInjector {
  private kn.a_2 notificationRepositoryProvider;

  private kn.a_2 recyclerViewAdapterProvider;
}
