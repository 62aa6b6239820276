/*
 * Returns the fully qualified class name of UnassignedHabitViewModel as a string key.
 * InstanceHolder keeps one shared instance, created when the holder class is first used.
 */
package com.calsazo.calsazo.feature.unassigned.viewmodel;

import javax.inject.Provider;

public final class UnassignedHabitViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedHabitViewModel";
  }

  public static final class InstanceHolder {
    private static final UnassignedHabitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnassignedHabitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
