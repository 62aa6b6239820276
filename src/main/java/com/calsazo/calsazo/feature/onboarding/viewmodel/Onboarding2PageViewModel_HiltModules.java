/*
 * Groups two empty nested classes, KeyModule and BindsModule, with no members.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel;

public final class Onboarding2PageViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
