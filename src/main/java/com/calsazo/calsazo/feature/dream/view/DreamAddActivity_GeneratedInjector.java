/*
 * Declares one no-argument hook, injectDreamAddActivity, for a component to implement.
 */
package com.calsazo.calsazo.feature.dream.view;

public interface DreamAddActivity_GeneratedInjector {
  void injectDreamAddActivity();
}
