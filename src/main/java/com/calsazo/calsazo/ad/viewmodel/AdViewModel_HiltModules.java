/*
 * Empty container for two nested module classes, KeyModule and BindsModule, neither with members.
 */
package com.calsazo.calsazo.ad.viewmodel;

public final class AdViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
