/*
 * get() always returns the fully qualified class name of PointHistoryViewModel as a fixed string;
 * InstanceHolder keeps one shared instance of this factory.
 */
package com.calsazo.calsazo.feature.point.viewmodel;

import javax.inject.Provider;

public final class PointHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.point.viewmodel.PointHistoryViewModel";
  }

  public static final class InstanceHolder {
    private static final PointHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
