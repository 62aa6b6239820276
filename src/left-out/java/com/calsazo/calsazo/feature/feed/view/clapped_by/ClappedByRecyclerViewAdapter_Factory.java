/*
 * Supplies ClappedByRecyclerViewAdapter objects with no dependencies. A single factory object is
 * shared through create(), and each get() builds a new adapter.
 */
package com.calsazo.calsazo.feature.feed.view.clapped_by;

import dagger.internal.Factory;

public final class ClappedByRecyclerViewAdapter_Factory implements Factory<ClappedByRecyclerViewAdapter> {
  @Override
  public ClappedByRecyclerViewAdapter get() {
    return newInstance();
  }

  public static ClappedByRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClappedByRecyclerViewAdapter newInstance() {
    return new ClappedByRecyclerViewAdapter();
  }

  /**
   * INSTANCE is built lazily by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ClappedByRecyclerViewAdapter_Factory INSTANCE = new ClappedByRecyclerViewAdapter_Factory();
  }
}
