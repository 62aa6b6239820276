package com.calsazo.calsazo.feature.feed.view.search;

/**
 * The field has the kn.a_2 type that the adapter factories implement.
 */
public final class FeedSearchActivity_MembersInjector {
  private kn.a_2 recentSearchHistoryRecyclerViewAdapterProvider;
}
