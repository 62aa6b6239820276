/*
 * Returns SettingsViewModel's fully qualified class name as a constant string from get();
 * InstanceHolder keeps one statically created instance of this factory.
 */
package com.calsazo.calsazo.feature.settings.viewmodel;

import javax.inject.Provider;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel";
  }

  public static final class InstanceHolder {
    private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
