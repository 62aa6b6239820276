/*
 * Holds empty BindsModule and KeyModule nested classes for AddQuestViewModel.
 */
package com.calsazo.calsazo.global;

public final class AddQuestViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
