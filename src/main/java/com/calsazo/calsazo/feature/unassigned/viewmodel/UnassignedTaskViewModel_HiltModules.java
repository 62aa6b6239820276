/*
 * Groups the empty binding and key module holder classes for UnassignedTaskViewModel.
 */
package com.calsazo.calsazo.feature.unassigned.viewmodel;

public final class UnassignedTaskViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
