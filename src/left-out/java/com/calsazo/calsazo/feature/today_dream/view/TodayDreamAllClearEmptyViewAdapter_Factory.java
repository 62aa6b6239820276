/*
 * Returns a new TodayDreamAllClearEmptyViewAdapter on each get call; InstanceHolder keeps one
 * shared factory, created when that holder class first loads.
 */
package com.calsazo.calsazo.feature.today_dream.view;

import provider.InstanceProvider;

public final class TodayDreamAllClearEmptyViewAdapter_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    return new TodayDreamAllClearEmptyViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayDreamAllClearEmptyViewAdapter_Factory INSTANCE = new TodayDreamAllClearEmptyViewAdapter_Factory();
  }
}
