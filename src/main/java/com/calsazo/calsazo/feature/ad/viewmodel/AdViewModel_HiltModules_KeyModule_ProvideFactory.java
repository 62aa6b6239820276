/*
 * get() always returns AdViewModel's fully qualified class name as its key, so this string must
 * change if that class is moved or renamed. InstanceHolder keeps one shared factory.
 */
package com.calsazo.calsazo.feature.ad.viewmodel;

import javax.inject.Provider;

public final class AdViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.ad.viewmodel.AdViewModel";
  }

  public static final class InstanceHolder {
    private static final AdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
