/*
 * Declares one no-argument hook, injectDreamDetailActivity, for a component to implement.
 */
package com.calsazo.calsazo.feature.dream.view;

public interface DreamDetailActivity_GeneratedInjector {
  void injectDreamDetailActivity();
}
