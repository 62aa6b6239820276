/*
 * Each get() builds a new SettingsMorningViewModel without arguments; the nested InstanceHolder
 * creates one factory when that class is initialized.
 */
package com.calsazo.calsazo.feature.settings.viewmodel;

import javax.inject.Provider;

public final class SettingsMorningViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new SettingsMorningViewModel();
  }

  public static final class InstanceHolder {
    private static final SettingsMorningViewModel_Factory INSTANCE = new SettingsMorningViewModel_Factory();
  }
}
