/*
 * Groups two empty nested module classes for this view model's bindings and key.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel;

public final class OnboardingHabitPageViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
