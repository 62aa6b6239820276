/*
 * Supplies the fully qualified OtherDreamShareViewModel class name as a string on every get();
 * InstanceHolder keeps one shared factory instance, created when the holder class initializes.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class OtherDreamShareViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.dream.viewmodel.OtherDreamShareViewModel";
  }

  public static final class InstanceHolder {
    private static final OtherDreamShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherDreamShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
