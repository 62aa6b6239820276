/*
 * Supplies a fresh DreamListAdViewAdapter on every get() call; InstanceHolder keeps a single
 * factory instance, created on first use.
 */
package com.calsazo.calsazo.ad;

import javax.inject.Provider;

public final class DreamListAdViewAdapter_Factory implements Provider {
  @Override
  public Object get() {
    return new DreamListAdViewAdapter();
  }

  public static final class InstanceHolder {
    private static final DreamListAdViewAdapter_Factory INSTANCE = new DreamListAdViewAdapter_Factory();
  }
}
