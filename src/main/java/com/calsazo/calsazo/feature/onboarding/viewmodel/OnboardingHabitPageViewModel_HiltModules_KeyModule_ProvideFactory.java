/*
 * Provider whose get always returns a string key equal to the view model's fully qualified class
 * name, for use as that view model's key; InstanceHolder keeps one shared instance.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel;

import javax.inject.Provider;

public final class OnboardingHabitPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingHabitPageViewModel";
  }

  public static final class InstanceHolder {
    private static final OnboardingHabitPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingHabitPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
