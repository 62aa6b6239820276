/*
 * get() returns the fully qualified class name of TempTaskPageViewModel as a String key.
 * InstanceHolder keeps one shared factory, created only when the holder class is first
 * initialized.
 */
package com.calsazo.calsazo.feature.task.viewmodel;

import javax.inject.Provider;

public final class TempTaskPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.task.viewmodel.TempTaskPageViewModel";
  }

  public static final class InstanceHolder {
    private static final TempTaskPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TempTaskPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
