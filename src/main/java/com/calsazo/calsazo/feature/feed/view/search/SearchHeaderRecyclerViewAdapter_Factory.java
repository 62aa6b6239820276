/*
 * Builds a new SearchHeaderRecyclerViewAdapter on each get call, so no two calls share an adapter.
 * InstanceHolder holds a single static factory.
 */
package com.calsazo.calsazo.feature.feed.view.search;

public final class SearchHeaderRecyclerViewAdapter_Factory implements javax.inject.Provider {
  @Override
  public final Object get() {
    return new SearchHeaderRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final SearchHeaderRecyclerViewAdapter_Factory INSTANCE = new SearchHeaderRecyclerViewAdapter_Factory();
  }
}
