/*
 * Supplies KeyModule's key string as a Dagger Factory. create() returns one shared instance, and
 * every get() delegates to provide().
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(ProfilePostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
