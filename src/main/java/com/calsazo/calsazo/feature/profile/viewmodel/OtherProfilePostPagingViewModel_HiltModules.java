/*
 * Groups two nested classes, KeyModule and BindsModule, which declare no members.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

public final class OtherProfilePostPagingViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
