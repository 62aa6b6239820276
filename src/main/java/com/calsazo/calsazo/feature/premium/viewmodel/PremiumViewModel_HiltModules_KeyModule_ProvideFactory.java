/*
 * Supplies a fixed string key, the fully qualified class name of PremiumViewModel, returned
 * unchanged on every call.
 */
package com.calsazo.calsazo.feature.premium.viewmodel;

import javax.inject.Provider;

public final class PremiumViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return "com.calsazo.calsazo.feature.premium.viewmodel.PremiumViewModel";
  }

  /**
   * The INSTANCE field is created only when this holder class is first initialised, following JVM
   * class-initialisation rules.
   */
  public static final class InstanceHolder {
    private static final PremiumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
