/*
 * Container with an empty abstract BindsModule and an empty final KeyModule for the inbox
 * ViewModel.
 */
package com.calsazo.calsazo.feature.inbox.viewmodel;

public final class InboxViewModel_HiltModules {
  public static abstract class BindsModule {
  }

  public static final class KeyModule {
  }
}
