/*
 * Empty holder types grouping the Hilt binds and key modules for AdViewModel.
 */
package com.calsazo.calsazo.feature.ad.viewmodel;

public final class AdViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
