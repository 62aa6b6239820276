package com.calsazo.calsazo.feature.discover.view;

/**
 * Hilt_DiscoverActivity.inject() casts the object returned by generatedComponent() to this type and calls its
 * single method.
 */
public interface DiscoverActivity_GeneratedInjector {
  void injectDiscoverActivity();
}
