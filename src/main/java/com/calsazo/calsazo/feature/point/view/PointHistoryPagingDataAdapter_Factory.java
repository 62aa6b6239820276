/*
 * Builds a new PointHistoryPagingDataAdapter on every get() call with no dependencies;
 * InstanceHolder keeps one shared factory instance.
 */
package com.calsazo.calsazo.feature.point.view;

import javax.inject.Provider;

public final class PointHistoryPagingDataAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new PointHistoryPagingDataAdapter();
  }

  public static final class InstanceHolder {
    private static final PointHistoryPagingDataAdapter_Factory INSTANCE = new PointHistoryPagingDataAdapter_Factory();
  }
}
