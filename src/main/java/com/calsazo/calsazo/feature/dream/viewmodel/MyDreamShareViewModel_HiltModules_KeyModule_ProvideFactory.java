/*
 * Supplies the fully qualified MyDreamShareViewModel class name as a string on every get();
 * InstanceHolder keeps one shared factory instance, created when the holder class initializes.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class MyDreamShareViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel";
  }

  public static final class InstanceHolder {
    private static final MyDreamShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDreamShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
