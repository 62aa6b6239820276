package com.calsazo.calsazo.feature.habit.viewmodel;

import aj.a_2;

public final class TempHabitPageViewModel_Factory implements a_2 {
  @Override
  public final Object get() {
    return new TempHabitPageViewModel();
  }

  /**
   * By JVM class-init rules, INSTANCE is created once, on first access to this holder.
   */
  public static final class InstanceHolder {
    private static final TempHabitPageViewModel_Factory INSTANCE = new TempHabitPageViewModel_Factory();
  }
}
