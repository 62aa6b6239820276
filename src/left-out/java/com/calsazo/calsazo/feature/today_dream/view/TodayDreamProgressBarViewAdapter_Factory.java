/*
 * Returns a fresh TodayDreamProgressBarViewAdapter on each get call; InstanceHolder lazily holds a
 * single shared factory instance.
 */
package com.calsazo.calsazo.feature.today_dream.view;

import provider.InstanceProvider;

public final class TodayDreamProgressBarViewAdapter_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    return new TodayDreamProgressBarViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayDreamProgressBarViewAdapter_Factory INSTANCE = new TodayDreamProgressBarViewAdapter_Factory();
  }
}
