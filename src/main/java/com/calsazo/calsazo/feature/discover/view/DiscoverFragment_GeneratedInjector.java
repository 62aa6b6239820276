/*
 * Declares a single no-argument injection method for the discover fragment.
 */
package com.calsazo.calsazo.feature.discover.view;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment();
}
