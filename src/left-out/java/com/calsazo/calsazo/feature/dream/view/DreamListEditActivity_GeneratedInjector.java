/*
 * Declares one no-argument hook, injectDreamListEditActivity, for a component to implement.
 */
package com.calsazo.calsazo.feature.dream.view;

public interface DreamListEditActivity_GeneratedInjector {
  void injectDreamListEditActivity();
}
