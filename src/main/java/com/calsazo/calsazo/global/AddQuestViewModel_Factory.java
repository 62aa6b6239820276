/*
 * Creates a fresh AddQuestViewModel on every get() call with no dependencies, and InstanceHolder
 * keeps one shared factory.
 */
package com.calsazo.calsazo.global;

import javax.inject.Provider;

public final class AddQuestViewModel_Factory implements Provider<AddQuestViewModel> {
  @Override
  public AddQuestViewModel get() {
    return new AddQuestViewModel();
  }

  public static final class InstanceHolder {
    private static final AddQuestViewModel_Factory INSTANCE = new AddQuestViewModel_Factory();
  }
}
