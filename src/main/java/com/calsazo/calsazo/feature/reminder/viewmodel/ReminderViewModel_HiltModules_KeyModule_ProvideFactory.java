/*
 * Returns the fully qualified ReminderViewModel class name as a constant string, and
 * InstanceHolder keeps one shared instance of this stateless provider.
 */
package com.calsazo.calsazo.feature.reminder.viewmodel;

import javax.inject.Provider;

public final class ReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel";
  }

  public static final class InstanceHolder {
    private static final ReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
