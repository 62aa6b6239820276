/*
 * Groups two empty nested classes, KeyModule and BindsModule, with no members.
 */
package com.calsazo.calsazo.feature.task.viewmodel;

public final class TempTaskPageViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
