package com.calsazo.calsazo.feature.feed.view.search;

public final class SearchUserRecyclerViewAdapter_Factory implements kn.a_2 {
  @Override
  public final Object get() {
    // A new adapter on every get(), with no constructor arguments.
    return new SearchUserRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final SearchUserRecyclerViewAdapter_Factory INSTANCE = new SearchUserRecyclerViewAdapter_Factory();
  }
}
