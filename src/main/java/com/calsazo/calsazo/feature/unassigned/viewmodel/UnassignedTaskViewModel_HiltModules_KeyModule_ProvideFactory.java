/*
 * Returns the fully qualified class name of UnassignedTaskViewModel as a string key.
 * InstanceHolder keeps one shared instance, created when the holder class is first used.
 */
package com.calsazo.calsazo.feature.unassigned.viewmodel;

import javax.inject.Provider;

public final class UnassignedTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedTaskViewModel";
  }

  public static final class InstanceHolder {
    private static final UnassignedTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnassignedTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
