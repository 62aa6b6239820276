/*
 * Groups two empty nested classes, BindsModule and KeyModule, holding no members.
 */
package com.calsazo.calsazo.feature.habit.viewmodel;

public final class TempHabitPageViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
