/*
 * Supplies the fully qualified TodayDreamViewModel class name as a string key, and InstanceHolder
 * keeps one shared instance that is created when the holder class is first loaded.
 */
package com.calsazo.calsazo.feature.todaydream.viewmodel;

import javax.inject.Provider;

public final class TodayDreamViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return "com.calsazo.calsazo.feature.todaydream.viewmodel.TodayDreamViewModel";
  }

  public static final class InstanceHolder {
    private static final TodayDreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodayDreamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
