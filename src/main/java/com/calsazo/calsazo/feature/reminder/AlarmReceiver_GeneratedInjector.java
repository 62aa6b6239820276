package com.calsazo.calsazo.feature.reminder;

/**
 * Hilt_AlarmReceiver casts the singleton component to this type and calls inject on the first
 * broadcast.
 */
public interface AlarmReceiver_GeneratedInjector {
  void inject(AlarmReceiver alarmReceiver);
}
