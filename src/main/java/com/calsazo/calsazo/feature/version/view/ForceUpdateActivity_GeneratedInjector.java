/*
 * Declares a single inject method that takes nothing and returns nothing.
 */
package com.calsazo.calsazo.feature.version.view;

public interface ForceUpdateActivity_GeneratedInjector {
  void inject();
}
