/*
 * Supplies CurationViewModel's fully qualified class name as a plain string from get().
 * InstanceHolder keeps one instance, built when the holder class is first used.
 */
package com.calsazo.calsazo.feature.explore.viewmodel;

import javax.inject.Provider;

public final class CurationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.explore.viewmodel.CurationViewModel";
  }

  public static final class InstanceHolder {
    private static final CurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
