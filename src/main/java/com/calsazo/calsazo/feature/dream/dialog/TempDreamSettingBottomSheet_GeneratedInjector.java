/*
 * Declares one no-argument hook, injectTempDreamSettingBottomSheet, for a component to implement.
 */
package com.calsazo.calsazo.feature.dream.dialog;

public interface TempDreamSettingBottomSheet_GeneratedInjector {
  void injectTempDreamSettingBottomSheet();
}
