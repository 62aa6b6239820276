/*
 * Creates a new SettingsEveningViewModel, with no constructor arguments, on every get();
 * InstanceHolder keeps one shared factory instance.
 */
package com.calsazo.calsazo.feature.settings.viewmodel;

import javax.inject.Provider;

public final class SettingsEveningViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new SettingsEveningViewModel();
  }

  public static final class InstanceHolder {
    private static final SettingsEveningViewModel_Factory INSTANCE = new SettingsEveningViewModel_Factory();
  }
}
