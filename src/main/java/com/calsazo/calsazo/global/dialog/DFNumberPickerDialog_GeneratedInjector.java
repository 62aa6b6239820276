/*
 * Hilt_DFNumberPickerDialog casts its component to this type and calls inject once.
 */
package com.calsazo.calsazo.global.dialog;

public interface DFNumberPickerDialog_GeneratedInjector {
  void inject();
}
