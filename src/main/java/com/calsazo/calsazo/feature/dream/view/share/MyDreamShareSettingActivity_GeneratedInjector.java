/*
 * Declares one no-argument hook, injectMyDreamShareSettingActivity, for a component to implement.
 */
package com.calsazo.calsazo.feature.dream.view.share;

public interface MyDreamShareSettingActivity_GeneratedInjector {
  void injectMyDreamShareSettingActivity();
}
