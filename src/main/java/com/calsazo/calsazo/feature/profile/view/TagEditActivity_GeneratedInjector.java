/*
 * Declares one no-argument hook that an implementation uses to inject a TagEditActivity.
 */
package com.calsazo.calsazo.feature.profile.view;

public interface TagEditActivity_GeneratedInjector {
  void injectTagEditActivity();
}
