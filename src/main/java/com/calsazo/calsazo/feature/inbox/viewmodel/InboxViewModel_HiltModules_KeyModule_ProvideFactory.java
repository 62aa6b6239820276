/*
 * Returns the inbox ViewModel's fully qualified class name as a string key.
 */
package com.calsazo.calsazo.feature.inbox.viewmodel;

import javax.inject.Provider;

public final class InboxViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Object get() {
    return "com.calsazo.calsazo.feature.inbox.viewmodel.InboxViewModel";
  }

  /**
   * Keeps one shared factory, created when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final InboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
