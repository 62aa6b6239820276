/*
 * Empty holder for two nested module classes for the view model, KeyModule and BindsModule.
 */
package com.calsazo.calsazo.feature.today_dream.viewmodel;

public final class TodayDreamViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
