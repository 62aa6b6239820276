/*
 * Declares one no-argument hook, injectDreamSettingBottomSheet, for a component to implement.
 */
package com.calsazo.calsazo.feature.dream.dialog;

public interface DreamSettingBottomSheet_GeneratedInjector {
  void injectDreamSettingBottomSheet();
}
