/*
 * Holds one provider for the notification repository and nothing else.
 */
package com.calsazo.calsazo.feature.chat.view;

import javax.inject.Provider;

public final class CustomChannelNotificationSettingsActivity_MembersInjector {
  private Provider notificationRepositoryProvider;
}
