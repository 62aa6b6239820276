/*
 * Injection entry point for the channel settings activity; its method takes no argument.
 */
package com.calsazo.calsazo.feature.chat.view;

public interface CustomChannelSettingsActivity_GeneratedInjector {
  void injectCustomChannelSettingsActivity();
}
