/*
 * Connects a SearchFeedTitleFragment to two callbacks: n refreshes its feeds and stops the swipe
 * spinner, and f casts its argument to g.a_2 and passes it to handleFeedActivityResult.
 */
package com.calsazo.calsazo.feature.feed.view.search;

import e5.j_2;

public final class SearchFeedTitleListener implements j_2, g.b_2 {
  public final SearchFeedTitleFragment fragment;

  public SearchFeedTitleListener(SearchFeedTitleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void n() {
    SearchFeedTitleFragment fragment = this.fragment;
    fragment.getViewModel().refreshFeeds();
    fragment.getBinding().feedSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public final void f(Object object) {
    SearchFeedTitleFragment.handleFeedActivityResult(fragment, (g.a_2) object);
  }
}
