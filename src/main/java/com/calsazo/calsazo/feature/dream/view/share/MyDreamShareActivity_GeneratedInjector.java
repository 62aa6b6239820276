/*
 * Declares one no-argument hook, injectMyDreamShareActivity, for a component to implement.
 */
package com.calsazo.calsazo.feature.dream.view.share;

public interface MyDreamShareActivity_GeneratedInjector {
  void injectMyDreamShareActivity();
}
