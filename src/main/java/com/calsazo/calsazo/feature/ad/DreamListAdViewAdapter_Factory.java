/*
 * Provider that builds a new DreamListAdViewAdapter on every get() call; InstanceHolder keeps one
 * shared factory.
 */
package com.calsazo.calsazo.feature.ad;

import javax.inject.Provider;

public final class DreamListAdViewAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new DreamListAdViewAdapter();
  }

  public static final class InstanceHolder {
    private static final DreamListAdViewAdapter_Factory INSTANCE = new DreamListAdViewAdapter_Factory();
  }
}
