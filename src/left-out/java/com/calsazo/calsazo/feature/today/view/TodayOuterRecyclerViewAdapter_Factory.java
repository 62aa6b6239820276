/*
 * Returns a new TodayOuterRecyclerViewAdapter on every get(); the stateless factory itself is
 * shared through the static InstanceHolder.
 */
package com.calsazo.calsazo.feature.today.view;

import javax.inject.Provider;

public final class TodayOuterRecyclerViewAdapter_Factory implements Provider<Object> {
  @Override
  public final Object get() {
    return new TodayOuterRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayOuterRecyclerViewAdapter_Factory INSTANCE = new TodayOuterRecyclerViewAdapter_Factory();
  }
}
