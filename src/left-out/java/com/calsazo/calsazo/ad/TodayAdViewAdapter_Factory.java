/*
 * Supplies a fresh TodayAdViewAdapter on every get() call; InstanceHolder keeps a single factory
 * instance, created on first use.
 */
package com.calsazo.calsazo.ad;

import javax.inject.Provider;

public final class TodayAdViewAdapter_Factory implements Provider {
  @Override
  public Object get() {
    return new TodayAdViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayAdViewAdapter_Factory INSTANCE = new TodayAdViewAdapter_Factory();
  }
}
