/*
 * Handles clicks on a recent-search row. It takes the adapter's item at the holder's f() value, as
 * a RecentSearch, and passes it to the adapter's item click listener. Type 0 asks the listener to
 * delete that search by its id, and any other type reports an item click.
 */
package com.calsazo.calsazo.feature.feed.view.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.domain.feature.post.model.RecentSearch;

public final class RecentSearchClickListener implements View.OnClickListener {
  public final int type;
  public final RecentSearchHistoryRecyclerViewAdapter adapter;
  public final RecentSearchHistoryRecyclerViewAdapter.RecentSearchHistoryViewHolder holder;

  public RecentSearchClickListener(RecentSearchHistoryRecyclerViewAdapter adapter,
      RecentSearchHistoryRecyclerViewAdapter.RecentSearchHistoryViewHolder holder, int type) {
    this.type = type;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    int type = this.type;
    RecyclerView.ViewHolder viewHolder = this.holder;
    RecentSearchHistoryRecyclerViewAdapter adapter = this.adapter;
    switch (type) {
      case 0:
        {
          // The listener is read at click time, not at construction, so a listener set later is
          // still used. A null one ends the click before any item lookup.
          RecentSearchHistoryRecyclerViewAdapter.OnItemClickListener listener = RecentSearchHistoryRecyclerViewAdapter.getItemClickListener(adapter);
          if (listener != null) {
            listener.delete(((RecentSearch) adapter.getItemAt(viewHolder.f())).getId());
          }
          return;
        }
      default:
        {
          RecentSearchHistoryRecyclerViewAdapter.OnItemClickListener listener = RecentSearchHistoryRecyclerViewAdapter.getItemClickListener(adapter);
          if (listener != null) {
            RecentSearch search = (RecentSearch) adapter.getItemAt(viewHolder.f());
            listener.onItemClick(search);
          }
          return;
        }
    }
  }
}
