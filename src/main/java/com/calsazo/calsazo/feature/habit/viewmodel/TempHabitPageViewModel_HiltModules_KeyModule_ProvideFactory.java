/*
 * Supplies the fully qualified TempHabitPageViewModel class name as a string on every get();
 * InstanceHolder keeps one shared factory instance, created when the holder class initializes.
 */
package com.calsazo.calsazo.feature.habit.viewmodel;

import javax.inject.Provider;

public final class TempHabitPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel";
  }

  public static final class InstanceHolder {
    private static final TempHabitPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TempHabitPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
