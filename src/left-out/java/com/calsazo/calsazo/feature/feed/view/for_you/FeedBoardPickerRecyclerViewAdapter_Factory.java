/*
 * Supplies FeedBoardPickerRecyclerViewAdapter objects through a no-argument constructor. create()
 * shares one factory object, while get() and newInstance() each construct a new adapter.
 */
package com.calsazo.calsazo.feature.feed.view.for_you;

import dagger.internal.Factory;

public final class FeedBoardPickerRecyclerViewAdapter_Factory implements Factory<FeedBoardPickerRecyclerViewAdapter> {
  @Override
  public FeedBoardPickerRecyclerViewAdapter get() {
    return newInstance();
  }

  public static FeedBoardPickerRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedBoardPickerRecyclerViewAdapter newInstance() {
    return new FeedBoardPickerRecyclerViewAdapter();
  }

  /**
   * The holder class defers building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final FeedBoardPickerRecyclerViewAdapter_Factory INSTANCE = new FeedBoardPickerRecyclerViewAdapter_Factory();
  }
}
