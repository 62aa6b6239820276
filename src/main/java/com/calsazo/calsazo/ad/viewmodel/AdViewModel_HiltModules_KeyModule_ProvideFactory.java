/*
 * get() returns the fully qualified AdViewModel class name as a constant string key, and
 * InstanceHolder keeps a single shared factory instance created on first use.
 */
package com.calsazo.calsazo.ad.viewmodel;

import javax.inject.Provider;

public final class AdViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Object get() {
    return "com.calsazo.calsazo.ad.viewmodel.AdViewModel";
  }

  public static final class InstanceHolder {
    private static final AdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
