/*
 * Supplies the fully qualified DreamAddViewModel class name as a string on every get();
 * InstanceHolder keeps one shared factory instance, created when the holder class initializes.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class DreamAddViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.dream.viewmodel.DreamAddViewModel";
  }

  public static final class InstanceHolder {
    private static final DreamAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DreamAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
