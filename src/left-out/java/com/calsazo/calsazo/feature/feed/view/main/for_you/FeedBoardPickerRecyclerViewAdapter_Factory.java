/*
 * Supplies FeedBoardPickerRecyclerViewAdapter instances to Dagger through a factory that needs no
 * inputs and keeps no state.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you;

import dagger.internal.Factory;

public final class FeedBoardPickerRecyclerViewAdapter_Factory implements Factory<FeedBoardPickerRecyclerViewAdapter> {
  @Override
  public FeedBoardPickerRecyclerViewAdapter get() {
    // Each call builds a new adapter, so no adapter is shared between callers of this factory.
    return newInstance();
  }

  public static FeedBoardPickerRecyclerViewAdapter_Factory create() {
    // Always returns the same factory object, which the holder class creates the first time it is
    // touched, through Java's lazy class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static FeedBoardPickerRecyclerViewAdapter newInstance() {
    return new FeedBoardPickerRecyclerViewAdapter();
  }

  private static final class InstanceHolder {
    private static final FeedBoardPickerRecyclerViewAdapter_Factory INSTANCE = new FeedBoardPickerRecyclerViewAdapter_Factory();
  }
}
