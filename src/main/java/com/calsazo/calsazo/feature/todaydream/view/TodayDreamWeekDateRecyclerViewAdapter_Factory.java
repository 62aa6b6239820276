/*
 * Each get() call creates a new TodayDreamWeekDateRecyclerViewAdapter with no arguments.
 * InstanceHolder holds one shared instance of this factory.
 */
package com.calsazo.calsazo.feature.todaydream.view;

import javax.inject.Provider;

public final class TodayDreamWeekDateRecyclerViewAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new TodayDreamWeekDateRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayDreamWeekDateRecyclerViewAdapter_Factory INSTANCE = new TodayDreamWeekDateRecyclerViewAdapter_Factory();
  }
}
