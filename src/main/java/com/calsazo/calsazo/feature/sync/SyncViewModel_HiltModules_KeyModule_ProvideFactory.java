/*
 * get() returns the fully qualified name of SyncViewModel as a constant string; InstanceHolder
 * keeps a single factory instance.
 */
package com.calsazo.calsazo.feature.sync;

import javax.inject.Provider;

public final class SyncViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.sync.SyncViewModel";
  }

  public static final class InstanceHolder {
    private static final SyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
