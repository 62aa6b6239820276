/*
 * Returns the constant fully qualified name of DiaryViewModel, used as its string key in Hilt's
 * view model lookup. Every call yields the same value.
 */
package com.calsazo.calsazo.feature.diary.viewmodel;

import javax.inject.Provider;

public final class DiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel";
  }

  public static final class InstanceHolder {
    private static final DiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
