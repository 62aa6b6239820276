/*
 * Provider whose get() always returns the fully qualified ManageDreamViewModel class name as a
 * constant string.
 */
package com.calsazo.calsazo.feature.unassigned.viewmodel;

import javax.inject.Provider;

public final class ManageDreamViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.unassigned.viewmodel.ManageDreamViewModel";
  }

  /**
   * Holds one shared instance, created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final ManageDreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageDreamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
