/*
 * Groups two empty nested classes, KeyModule and BindsModule, with no members.
 */
package com.calsazo.calsazo.feature.today.viewmodel;

public final class TodayViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
