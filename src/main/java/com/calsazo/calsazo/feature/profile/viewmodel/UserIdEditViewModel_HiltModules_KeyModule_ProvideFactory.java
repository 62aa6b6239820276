/*
 * Returns the fully qualified UserIdEditViewModel class name as a constant string key on each
 * get() call. InstanceHolder keeps one shared instance, created on first initialization.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import javax.inject.Provider;

public final class UserIdEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.profile.viewmodel.UserIdEditViewModel";
  }

  public static final class InstanceHolder {
    private static final UserIdEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserIdEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
