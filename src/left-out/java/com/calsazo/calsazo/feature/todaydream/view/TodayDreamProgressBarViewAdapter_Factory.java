package com.calsazo.calsazo.feature.todaydream.view;

import di.InstanceProvider;

public final class TodayDreamProgressBarViewAdapter_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    // Needs no dependencies; every call returns a fresh adapter, never a shared one.
    return new TodayDreamProgressBarViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayDreamProgressBarViewAdapter_Factory INSTANCE = new TodayDreamProgressBarViewAdapter_Factory();
  }
}
