/*
 * Exposes KeyModule's key string as a Dagger Factory. The factory needs no inputs, so one lazily
 * created instance serves every caller.
 */
package com.calsazo.calsazo.feature.feed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so the null check applies on both paths.
    return provide();
  }

  public static OtherProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(OtherProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtherProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
