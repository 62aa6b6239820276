/*
 * Returns a new TodayDreamWeekDateRecyclerViewAdapter on each get call; InstanceHolder keeps one
 * shared factory, created when that holder class loads.
 */
package com.calsazo.calsazo.feature.today_dream.view;

import provider.InstanceProvider;

public final class TodayDreamWeekDateRecyclerViewAdapter_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    return new TodayDreamWeekDateRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayDreamWeekDateRecyclerViewAdapter_Factory INSTANCE = new TodayDreamWeekDateRecyclerViewAdapter_Factory();
  }
}
