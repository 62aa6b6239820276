/*
 * Holds two empty nested module classes, BindsModule and KeyModule, for TodayDreamViewModel.
 */
package com.calsazo.calsazo.feature.todaydream.viewmodel;

public final class TodayDreamViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
