/*
 * Returns the fully qualified NicknameEditViewModel class name as a constant string key on every
 * get() call. InstanceHolder keeps one shared instance, created when that holder class is first
 * initialized.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import javax.inject.Provider;

public final class NicknameEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.profile.viewmodel.NicknameEditViewModel";
  }

  public static final class InstanceHolder {
    private static final NicknameEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NicknameEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
