/*
 * Returns a new RecentSearchHistoryRecyclerViewAdapter on every get call, with no arguments or
 * caching. InstanceHolder keeps one shared factory instance.
 */
package com.calsazo.calsazo.feature.feed.view.search;

public final class RecentSearchHistoryRecyclerViewAdapter_Factory implements javax.inject.Provider {
  @Override
  public final Object get() {
    return new RecentSearchHistoryRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final RecentSearchHistoryRecyclerViewAdapter_Factory INSTANCE = new RecentSearchHistoryRecyclerViewAdapter_Factory();
  }
}
