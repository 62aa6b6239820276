/*
 * Supplies the fixed fully qualified class name of DiarySettingsViewModel as a string key on every
 * get(). The holder class keeps one shared instance of this factory.
 */
package com.calsazo.calsazo.feature.diary.viewmodel;

import javax.inject.Provider;

public final class DiarySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel";
  }

  public static final class InstanceHolder {
    private static final DiarySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiarySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
