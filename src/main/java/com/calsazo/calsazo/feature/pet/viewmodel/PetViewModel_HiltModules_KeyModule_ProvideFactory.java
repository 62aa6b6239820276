/*
 * get() always returns the fully qualified class name of PetViewModel as a fixed string;
 * InstanceHolder keeps one shared instance of this factory.
 */
package com.calsazo.calsazo.feature.pet.viewmodel;

import javax.inject.Provider;

public final class PetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel";
  }

  public static final class InstanceHolder {
    private static final PetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
