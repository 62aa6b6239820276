/*
 * Routes clicks on FeedSearchActivity views by the type set at construction: 0 goes back, 1 runs
 * the search click handler, and any other value clears recent searches through the view model.
 */
package com.calsazo.calsazo.feature.feed.view.search;

import android.view.View;

public final class FeedSearchClickListener implements View.OnClickListener {
  public final int type;
  public final FeedSearchActivity activity;

  public FeedSearchClickListener(FeedSearchActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int type = this.type;
    FeedSearchActivity activity = this.activity;
    switch (type) {
      case 0:
        activity.onBackPressed();
        return;
      case 1:
        FeedSearchActivity.onSearchClick(activity);
        return;
      default:
        activity.getViewModel().clearRecentSearches();
        return;
    }
  }
}
