/*
 * Supplies the fully qualified AddQuestViewModel class name as a string key, with one shared
 * instance kept in InstanceHolder.
 */
package com.calsazo.calsazo.global;

import javax.inject.Provider;

public final class AddQuestViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return "com.calsazo.calsazo.global.AddQuestViewModel";
  }

  public static final class InstanceHolder {
    private static final AddQuestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddQuestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
