/*
 * Passes a click on a trending header view to the adapter's header click listener. If no listener
 * is set, the click does nothing.
 */
package com.calsazo.calsazo.feature.feed.view.home;

import android.view.View;

public final class TrendingHeaderClickListener implements View.OnClickListener {
  public final int type;
  public final TrendingHeaderAdapter adapter;

  public TrendingHeaderClickListener(TrendingHeaderAdapter adapter, int type) {
    this.type = type;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    int type = this.type;
    TrendingHeaderAdapter adapter = this.adapter;
    // Type 0 and every other type run the same steps, so the type value does not change the
    // outcome of a click.
    switch (type) {
      case 0:
        {
          TrendingHeaderAdapter.OnItemClickListener listener = TrendingHeaderAdapter.getHeaderClickListener(adapter);
          if (listener != null) {
            listener.onHeaderClick();
          }
          return;
        }
      default:
        {
          TrendingHeaderAdapter.OnItemClickListener listener = TrendingHeaderAdapter.getHeaderClickListener(adapter);
          if (listener != null) {
            listener.onHeaderClick();
          }
          return;
        }
    }
  }
}
