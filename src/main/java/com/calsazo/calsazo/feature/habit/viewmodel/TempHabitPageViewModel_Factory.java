/*
 * Returns a fresh TempHabitPageViewModel, which needs no dependencies, on every get();
 * InstanceHolder keeps one shared factory object.
 */
package com.calsazo.calsazo.feature.habit.viewmodel;

import javax.inject.Provider;

public final class TempHabitPageViewModel_Factory implements Provider<Object> {
  @Override
  public final Object get() {
    return new TempHabitPageViewModel();
  }

  public static final class InstanceHolder {
    private static final TempHabitPageViewModel_Factory INSTANCE = new TempHabitPageViewModel_Factory();
  }
}
