/*
 * Declares one no-argument injection method for OtherProfileProgressFragment.
 */
package com.calsazo.calsazo.feature.profile.view;

public interface OtherProfileProgressFragment_GeneratedInjector {
  void injectOtherProfileProgressFragment();
}
