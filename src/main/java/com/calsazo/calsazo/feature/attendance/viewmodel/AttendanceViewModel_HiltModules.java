/*
 * Empty holder types grouping the Hilt binds and key modules for AttendanceViewModel.
 */
package com.calsazo.calsazo.feature.attendance.viewmodel;

public final class AttendanceViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
