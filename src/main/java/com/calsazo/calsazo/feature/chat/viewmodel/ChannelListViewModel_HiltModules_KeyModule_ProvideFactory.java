/*
 * Answers every get() with ChannelListViewModel's fully qualified class name as a constant string,
 * usable as a lookup key.
 */
package com.calsazo.calsazo.feature.chat.viewmodel;

import javax.inject.Provider;

public final class ChannelListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.calsazo.calsazo.feature.chat.viewmodel.ChannelListViewModel";
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded, giving one shared factory.
     */
    private static final ChannelListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
