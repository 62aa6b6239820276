package com.calsazo.calsazo.feature.chat.view;

import kn.a_2;

public final class CustomChannelNotificationSettingsActivity_MembersInjector {
  /**
   * This is the only member: a provider for the activity's notification repository dependency.
   */
  private a_2 notificationRepositoryProvider;
}
