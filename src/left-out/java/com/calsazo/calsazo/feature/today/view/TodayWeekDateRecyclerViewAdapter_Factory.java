package com.calsazo.calsazo.feature.today.view;

import di.InstanceProvider;

public final class TodayWeekDateRecyclerViewAdapter_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    // Needs no dependencies; every call returns a fresh adapter, never a shared one.
    return new TodayWeekDateRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayWeekDateRecyclerViewAdapter_Factory INSTANCE = new TodayWeekDateRecyclerViewAdapter_Factory();
  }
}
