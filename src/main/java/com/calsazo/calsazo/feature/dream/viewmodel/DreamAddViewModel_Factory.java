/*
 * Returns a fresh DreamAddViewModel, which needs no dependencies, on every get(); InstanceHolder
 * keeps one shared factory object.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class DreamAddViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new DreamAddViewModel();
  }

  public static final class InstanceHolder {
    private static final DreamAddViewModel_Factory INSTANCE = new DreamAddViewModel_Factory();
  }
}
