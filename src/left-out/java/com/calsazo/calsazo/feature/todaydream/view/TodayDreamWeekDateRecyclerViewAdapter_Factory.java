package com.calsazo.calsazo.feature.todaydream.view;

import di.InstanceProvider;

public final class TodayDreamWeekDateRecyclerViewAdapter_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    // Needs no dependencies; every call returns a fresh adapter, never one shared between callers.
    return new TodayDreamWeekDateRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayDreamWeekDateRecyclerViewAdapter_Factory INSTANCE = new TodayDreamWeekDateRecyclerViewAdapter_Factory();
  }
}
