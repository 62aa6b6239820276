/*
 * Groups two empty nested classes, KeyModule and the abstract BindsModule.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

public final class OtherProfileViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
