/*
 * Each get() call creates a new TodayAllClearEmptyViewAdapter with no arguments. InstanceHolder
 * holds one shared instance of this factory.
 */
package com.calsazo.calsazo.feature.today.view;

import javax.inject.Provider;

public final class TodayAllClearEmptyViewAdapter_Factory implements Provider<Object> {
  @Override
  public final Object get() {
    return new TodayAllClearEmptyViewAdapter();
  }

  public static final class InstanceHolder {
    private static final TodayAllClearEmptyViewAdapter_Factory INSTANCE = new TodayAllClearEmptyViewAdapter_Factory();
  }
}
