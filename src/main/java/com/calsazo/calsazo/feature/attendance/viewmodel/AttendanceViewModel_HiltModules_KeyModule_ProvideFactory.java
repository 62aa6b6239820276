/*
 * get() always returns AttendanceViewModel's fully qualified class name as its key, so the literal
 * must track any rename or move of that class. InstanceHolder keeps one shared factory.
 */
package com.calsazo.calsazo.feature.attendance.viewmodel;

import javax.inject.Provider;

public final class AttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.attendance.viewmodel.AttendanceViewModel";
  }

  public static final class InstanceHolder {
    private static final AttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
