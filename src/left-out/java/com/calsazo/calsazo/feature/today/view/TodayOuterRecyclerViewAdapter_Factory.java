package com.calsazo.calsazo.feature.today.view;

import provider.InstanceProvider;

/**
 * Each get() returns a new adapter; only the factory itself is shared.
 */
public final class TodayOuterRecyclerViewAdapter_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    return new TodayOuterRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    private static final TodayOuterRecyclerViewAdapter_Factory INSTANCE = new TodayOuterRecyclerViewAdapter_Factory();
  }
}
