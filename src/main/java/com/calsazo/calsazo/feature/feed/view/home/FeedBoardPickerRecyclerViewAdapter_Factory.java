/*
 * Builds a new FeedBoardPickerRecyclerViewAdapter with a fresh DiffCallback on every get call.
 * InstanceHolder keeps one shared factory, created when that holder class initializes.
 */
package com.calsazo.calsazo.feature.feed.view.home;

public final class FeedBoardPickerRecyclerViewAdapter_Factory implements javax.inject.Provider {
  @Override
  public final Object get() {
    return new FeedBoardPickerRecyclerViewAdapter(new FeedBoardPickerRecyclerViewAdapter.DiffCallback());
  }

  public static final class InstanceHolder {
    private static final FeedBoardPickerRecyclerViewAdapter_Factory INSTANCE = new FeedBoardPickerRecyclerViewAdapter_Factory();
  }
}
