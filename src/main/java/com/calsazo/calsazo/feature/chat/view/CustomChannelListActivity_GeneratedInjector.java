/*
 * Injection entry point for the channel list activity; its method takes no argument.
 */
package com.calsazo.calsazo.feature.chat.view;

public interface CustomChannelListActivity_GeneratedInjector {
  void injectCustomChannelListActivity();
}
