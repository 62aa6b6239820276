/*
 * Provider returning a new TodayAdViewAdapter from each get(); InstanceHolder keeps one shared
 * factory.
 */
package com.calsazo.calsazo.feature.ad;

import javax.inject.Provider;

public final class TodayAdViewAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new TodayAdViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayAdViewAdapter_Factory INSTANCE = new TodayAdViewAdapter_Factory();
  }
}
