package com.calsazo.calsazo.feature.chat.view;

public interface CustomChannelNotificationSettingsActivity_GeneratedInjector {
  /**
   * Implemented by the component from generatedComponent(); inject() calls it at most once per activity.
   */
  void injectCustomChannelNotificationSettingsActivity(
      CustomChannelNotificationSettingsActivity customChannelNotificationSettingsActivity);
}
