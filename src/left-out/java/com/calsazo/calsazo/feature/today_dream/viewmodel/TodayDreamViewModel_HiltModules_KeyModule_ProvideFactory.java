/*
 * Returns the fully qualified class name of TodayDreamViewModel as a constant string on each get
 * call; InstanceHolder keeps a single shared factory instance.
 */
package com.calsazo.calsazo.feature.today_dream.viewmodel;

import provider.InstanceProvider;

public final class TodayDreamViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.today_dream.viewmodel.TodayDreamViewModel";
  }

  public static final class InstanceHolder {
    private static final TodayDreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodayDreamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
