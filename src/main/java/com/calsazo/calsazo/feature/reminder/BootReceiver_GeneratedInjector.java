package com.calsazo.calsazo.feature.reminder;

/**
 * Hilt_BootReceiver casts the singleton component to this type and calls inject on the first
 * broadcast.
 */
public interface BootReceiver_GeneratedInjector {
  void inject(BootReceiver bootReceiver);
}
