/*
 * Returns the fully qualified ProfileViewPagerViewModel class name as a constant string key on
 * every get() call. InstanceHolder holds one shared instance, created when the holder class is
 * first initialized.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import javax.inject.Provider;

public final class ProfileViewPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.profile.viewmodel.ProfileViewPagerViewModel";
  }

  public static final class InstanceHolder {
    private static final ProfileViewPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
