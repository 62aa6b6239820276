/*
 * Returns the fully qualified ProfileImagePickerViewModel class name as a constant string key on
 * each get() call. InstanceHolder keeps a single shared instance, created when the holder class is
 * first initialized.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import javax.inject.Provider;

public final class ProfileImagePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.profile.viewmodel.ProfileImagePickerViewModel";
  }

  public static final class InstanceHolder {
    private static final ProfileImagePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileImagePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
