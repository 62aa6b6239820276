/*
 * Supplies FeedTrendingRecyclerViewAdapter instances to Dagger through a factory that takes no
 * inputs and keeps no state.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you;

import dagger.internal.Factory;

public final class FeedTrendingRecyclerViewAdapter_Factory implements Factory<FeedTrendingRecyclerViewAdapter> {
  @Override
  public FeedTrendingRecyclerViewAdapter get() {
    // Each get builds a separate adapter; the factory holds no reference to it afterwards.
    return newInstance();
  }

  public static FeedTrendingRecyclerViewAdapter_Factory create() {
    // Hands out the one factory instance, which InstanceHolder creates lazily when create is first
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrendingRecyclerViewAdapter newInstance() {
    return new FeedTrendingRecyclerViewAdapter();
  }

  private static final class InstanceHolder {
    private static final FeedTrendingRecyclerViewAdapter_Factory INSTANCE = new FeedTrendingRecyclerViewAdapter_Factory();
  }
}
