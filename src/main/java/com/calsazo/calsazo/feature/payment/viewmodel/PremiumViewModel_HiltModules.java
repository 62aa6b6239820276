/*
 * Groups two empty nested classes, KeyModule and BindsModule, with no members.
 */
package com.calsazo.calsazo.feature.payment.viewmodel;

public final class PremiumViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
