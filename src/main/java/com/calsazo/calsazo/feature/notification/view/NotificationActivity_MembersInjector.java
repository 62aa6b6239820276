/*
 * Holds provider fields for NotificationActivity's notification repository and recycler view
 * adapter.
 */
package com.calsazo.calsazo.feature.notification.view;

public final class NotificationActivity_MembersInjector {
  private javax.inject.Provider notificationRepositoryProvider;

  private javax.inject.Provider recyclerViewAdapterProvider;
}
