/*
 * Returns the fully qualified name of OtherProfilePostPagingViewModel as a constant string key.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import dagger.internal.Factory;

public final class OtherProfilePostPagingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.profile.viewmodel.OtherProfilePostPagingViewModel";
  }

  /**
   * Holds one shared instance, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    private static final OtherProfilePostPagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherProfilePostPagingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
