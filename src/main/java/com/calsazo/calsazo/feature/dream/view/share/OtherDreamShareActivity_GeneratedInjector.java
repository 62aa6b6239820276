/*
 * Declares one no-argument hook, injectOtherDreamShareActivity, for a component to implement.
 */
package com.calsazo.calsazo.feature.dream.view.share;

public interface OtherDreamShareActivity_GeneratedInjector {
  void injectOtherDreamShareActivity();
}
