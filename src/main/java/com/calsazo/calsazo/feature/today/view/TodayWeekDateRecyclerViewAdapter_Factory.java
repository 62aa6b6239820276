/*
 * Each get() call creates a new TodayWeekDateRecyclerViewAdapter with no arguments. InstanceHolder
 * holds one shared instance of this factory.
 */
package com.calsazo.calsazo.feature.today.view;

import javax.inject.Provider;

public final class TodayWeekDateRecyclerViewAdapter_Factory implements Provider<Object> {
  @Override
  public final Object get() {
    return new TodayWeekDateRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayWeekDateRecyclerViewAdapter_Factory INSTANCE = new TodayWeekDateRecyclerViewAdapter_Factory();
  }
}
