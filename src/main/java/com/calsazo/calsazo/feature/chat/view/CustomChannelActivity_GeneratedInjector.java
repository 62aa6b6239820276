package com.calsazo.calsazo.feature.chat.view;

public interface CustomChannelActivity_GeneratedInjector {
  /**
   * Implemented by the component from generatedComponent(); inject() calls it at most once per activity.
   */
  void injectCustomChannelActivity(CustomChannelActivity customChannelActivity);
}
