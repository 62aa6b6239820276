/*
 * Provider whose get() always returns the fully qualified class name of
 * ManageSubscriptionViewModel as a string; InstanceHolder keeps a single shared instance of this
 * provider.
 */
package com.calsazo.calsazo.feature.premium.viewmodel;

import javax.inject.Provider;

public final class ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.premium.viewmodel.ManageSubscriptionViewModel";
  }

  public static final class InstanceHolder {
    private static final ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
