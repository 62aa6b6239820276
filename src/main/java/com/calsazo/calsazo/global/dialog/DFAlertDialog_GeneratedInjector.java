/*
 * Hilt_DFAlertDialog casts its component to this type and calls inject once.
 */
package com.calsazo.calsazo.global.dialog;

public interface DFAlertDialog_GeneratedInjector {
  void inject();
}
