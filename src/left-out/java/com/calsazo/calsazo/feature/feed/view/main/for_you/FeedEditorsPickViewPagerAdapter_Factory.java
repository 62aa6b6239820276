/*
 * Supplies FeedEditorsPickViewPagerAdapter instances to Dagger through a factory that takes no
 * inputs and keeps no state.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you;

import dagger.internal.Factory;

public final class FeedEditorsPickViewPagerAdapter_Factory implements Factory<FeedEditorsPickViewPagerAdapter> {
  @Override
  public FeedEditorsPickViewPagerAdapter get() {
    // A fresh adapter comes back on every call; nothing is cached here.
    return newInstance();
  }

  public static FeedEditorsPickViewPagerAdapter_Factory create() {
    // The single shared factory lives in InstanceHolder, so it is built only on first use and
    // never again.
    return InstanceHolder.INSTANCE;
  }

  public static FeedEditorsPickViewPagerAdapter newInstance() {
    return new FeedEditorsPickViewPagerAdapter();
  }

  private static final class InstanceHolder {
    private static final FeedEditorsPickViewPagerAdapter_Factory INSTANCE = new FeedEditorsPickViewPagerAdapter_Factory();
  }
}
