/*
 * get() returns the fully qualified class name of Onboarding2PageViewModel as a String, usable as
 * a lookup key. InstanceHolder keeps one shared factory, created only when the holder class is
 * first initialized.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel;

import javax.inject.Provider;

public final class Onboarding2PageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.onboarding.viewmodel.Onboarding2PageViewModel";
  }

  public static final class InstanceHolder {
    private static final Onboarding2PageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Onboarding2PageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
