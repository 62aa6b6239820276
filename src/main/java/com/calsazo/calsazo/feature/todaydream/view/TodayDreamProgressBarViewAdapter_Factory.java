/*
 * Each get() call creates a new TodayDreamProgressBarViewAdapter with no arguments. InstanceHolder
 * holds one shared instance of this factory.
 */
package com.calsazo.calsazo.feature.todaydream.view;

import javax.inject.Provider;

public final class TodayDreamProgressBarViewAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new TodayDreamProgressBarViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayDreamProgressBarViewAdapter_Factory INSTANCE = new TodayDreamProgressBarViewAdapter_Factory();
  }
}
