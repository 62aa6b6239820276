package com.calsazo.calsazo.feature.point.view;

import kn.a_2;

public final class PointHistoryPagingDataAdapter_Factory implements a_2 {
  @Override
  public final Object get() {
    return new PointHistoryPagingDataAdapter();
  }

  /**
   * The single instance is created on first use of this holder, guarded by class initialization.
   */
  public static final class InstanceHolder {
    private static final PointHistoryPagingDataAdapter_Factory INSTANCE = new PointHistoryPagingDataAdapter_Factory();
  }
}
