/*
 * Provider that builds a new OnboardingHabitPageViewModel with no arguments on each get call;
 * InstanceHolder keeps one shared factory instance.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel;

import javax.inject.Provider;

public final class OnboardingHabitPageViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new OnboardingHabitPageViewModel();
  }

  public static final class InstanceHolder {
    private static final OnboardingHabitPageViewModel_Factory INSTANCE = new OnboardingHabitPageViewModel_Factory();
  }
}
