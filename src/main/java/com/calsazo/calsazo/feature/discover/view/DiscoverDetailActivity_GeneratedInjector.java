/*
 * Declares the single method through which DiscoverDetailActivity receives its injected
 * dependencies.
 */
package com.calsazo.calsazo.feature.discover.view;

public interface DiscoverDetailActivity_GeneratedInjector {
  void injectDiscoverDetailActivity();
}
