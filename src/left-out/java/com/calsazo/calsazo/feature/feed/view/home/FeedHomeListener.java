/*
 * Connects a FeedHomeFragment to two callback interfaces. n reloads the feed and stops the
 * swipe-refresh spinner. f reads the A value of the object it gets and refreshes the view model on
 * -1. The type, fixed at construction, changes only how f treats that value.
 */
package com.calsazo.calsazo.feature.feed.view.home;

import com.calsazo.calsazo.CalsazoApplication;

import e5.j_2;

public final class FeedHomeListener implements j_2, g.b_2 {
  public final int type;
  public final FeedHomeFragment fragment;

  public FeedHomeListener(FeedHomeFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void n() {
    FeedHomeFragment fragment = this.fragment;
    fragment.reloadFeed();
    fragment.getBinding().forYouHomeSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public final void f(Object object) {
    int type = this.type;
    FeedHomeFragment fragment = this.fragment;
    // Type 1 acts on -1 alone. Any other type also sends 101 to
    // CalsazoApplication.Companion.handleSpecialResult and ignores other values.
    switch (type) {
      case 1:
        {
          g.a_2 result = (g.a_2) object;
          // -1 is Activity.RESULT_OK
          if (result.A == -1) {
            fragment.getViewModel().refresh();
          }
          return;
        }
      default:
        {
          g.a_2 result = (g.a_2) object;
          int resultCode = result.A;
          if (resultCode == 101) {
            CalsazoApplication.Companion.handleSpecialResult();
          } else if (resultCode == -1) {
            fragment.getViewModel().refresh();
          }
          return;
        }
    }
  }
}
