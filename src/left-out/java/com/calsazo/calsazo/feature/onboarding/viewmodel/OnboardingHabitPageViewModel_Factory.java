package com.calsazo.calsazo.feature.onboarding.viewmodel;

import inject.InstanceProvider;

/**
 * Each get() builds a new view model; only the factory instance is shared.
 */
public final class OnboardingHabitPageViewModel_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    return new OnboardingHabitPageViewModel();
  }

  public static final class InstanceHolder {
    private static final OnboardingHabitPageViewModel_Factory INSTANCE = new OnboardingHabitPageViewModel_Factory();
  }
}
