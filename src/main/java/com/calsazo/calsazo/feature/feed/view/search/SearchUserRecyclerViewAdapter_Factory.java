/*
 * Creates a new SearchUserRecyclerViewAdapter on each get call. InstanceHolder keeps one static
 * factory, created when that holder class is first initialized.
 */
package com.calsazo.calsazo.feature.feed.view.search;

public final class SearchUserRecyclerViewAdapter_Factory implements javax.inject.Provider {
  @Override
  public final Object get() {
    return new SearchUserRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final SearchUserRecyclerViewAdapter_Factory INSTANCE = new SearchUserRecyclerViewAdapter_Factory();
  }
}
