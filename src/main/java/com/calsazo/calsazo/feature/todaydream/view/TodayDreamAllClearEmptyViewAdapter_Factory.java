/*
 * Each get() call creates a new TodayDreamAllClearEmptyViewAdapter with no arguments.
 * InstanceHolder holds one shared instance of this factory.
 */
package com.calsazo.calsazo.feature.todaydream.view;

import javax.inject.Provider;

public final class TodayDreamAllClearEmptyViewAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new TodayDreamAllClearEmptyViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayDreamAllClearEmptyViewAdapter_Factory INSTANCE = new TodayDreamAllClearEmptyViewAdapter_Factory();
  }
}
