/*
 * Forwards a row tap from one of five list adapters to that adapter's item listener, with
 * caseIndex choosing which adapter, holder and item types apply. Each branch casts the stored
 * adapter, holder and item to its own types, checks them for null, and reads the adapter's
 * listener through its static getListener. If a listener is set, the branch passes the holder's
 * itemView and the item to it. Cases 0 to 2 send a DiscoverDream to onItemClick, case 3 sends a
 * PublicUser to onProfileClick, and every other index sends a PublicUser to the search adapter's
 * onItemClick. caseIndex must match the types passed in, or a cast throws ClassCastException.
 */
package com.calsazo.calsazo.feature.discover.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1_2;

import com.calsazo.domain.feature.discover.model.DiscoverDream;
import com.calsazo.domain.feature.post.model.PublicUser;
import com.calsazo.calsazo.feature.feed.view.ClappedByRecyclerViewAdapter;
import com.calsazo.calsazo.feature.feed.view.search.SearchUserRecyclerViewAdapter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 3 each have their own branch, and any other value, negative ones
     * included, takes the default search-user branch.
     */
    public final int caseIndex;
    public final a1_2 adapter;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Typed as Serializable so one field can carry either a DiscoverDream (cases 0 to 2) or a
     * PublicUser (case 3 and default).
     */
    public final Serializable item;

    /**
     * The position argument is accepted but not stored, so nothing in onClick depends on it.
     */
    public DiscoverItemClickListener(a1_2 adapter, RecyclerView.ViewHolder viewHolder, Serializable item, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v is never read; every branch reports the holder's itemView instead.
        switch (caseIndex) {
            case 0: {
                // Example: a tap on a large bottom card built with caseIndex 0 lands here, and
                // adapter must be a DiscoverBottomRecyclerViewAdapter.
                DiscoverBottomRecyclerViewAdapter adapter = (DiscoverBottomRecyclerViewAdapter) this.adapter;
                DiscoverBottomRecyclerViewAdapter.DiscoverBottomRecyclerViewViewHolder holder = (DiscoverBottomRecyclerViewAdapter.DiscoverBottomRecyclerViewViewHolder) viewHolder;
                DiscoverDream item = (DiscoverDream) this.item;
                int i = DiscoverBottomRecyclerViewAdapter.DiscoverBottomRecyclerViewViewHolder.viewType;
                // These checks fail at once under the given name when a captured value is null,
                // before any listener is looked up.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(item, "$item");
                DiscoverBottomRecyclerViewAdapter.OnItemClickListener listener = DiscoverBottomRecyclerViewAdapter.getListener(adapter);
                // With no listener registered on the adapter, the tap is silently dropped.
                if (listener != null) {
                    View view = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    listener.onItemClick(view, item);
                }
                return;
            }
            // Same flow as case 0, but the holder must be the small bottom-card view holder type.
            case 1: {
                DiscoverBottomRecyclerViewAdapter adapter = (DiscoverBottomRecyclerViewAdapter) this.adapter;
                DiscoverBottomRecyclerViewAdapter.DiscoverBottomSmallRecyclerViewViewHolder holder = (DiscoverBottomRecyclerViewAdapter.DiscoverBottomSmallRecyclerViewViewHolder) viewHolder;
                DiscoverDream item = (DiscoverDream) this.item;
                int i = DiscoverBottomRecyclerViewAdapter.DiscoverBottomSmallRecyclerViewViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(item, "$item");
                DiscoverBottomRecyclerViewAdapter.OnItemClickListener listener = DiscoverBottomRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View view = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    listener.onItemClick(view, item);
                }
                return;
            }
            // The popular pager adapter has its own OnItemClickListener type, so this branch works
            // the same way through separate types.
            case 2: {
                DiscoverPopularRecyclerViewAdapter adapter = (DiscoverPopularRecyclerViewAdapter) this.adapter;
                DiscoverPopularRecyclerViewAdapter.DiscoverPopularViewPagerViewHolder holder = (DiscoverPopularRecyclerViewAdapter.DiscoverPopularViewPagerViewHolder) viewHolder;
                DiscoverDream item = (DiscoverDream) this.item;
                int i = DiscoverPopularRecyclerViewAdapter.DiscoverPopularViewPagerViewHolder.stable;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(item, "$item");
                DiscoverPopularRecyclerViewAdapter.OnItemClickListener listener = DiscoverPopularRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View view = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    listener.onItemClick(view, item);
                }
                return;
            }
            // This is the only branch that calls onProfileClick rather than onItemClick.
            case 3: {
                ClappedByRecyclerViewAdapter adapter = (ClappedByRecyclerViewAdapter) this.adapter;
                ClappedByRecyclerViewAdapter.ClappedByViewHolder holder = (ClappedByRecyclerViewAdapter.ClappedByViewHolder) viewHolder;
                PublicUser item = (PublicUser) this.item;
                int i = ClappedByRecyclerViewAdapter.ClappedByViewHolder.placeholder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(item, "$user");
                ClappedByRecyclerViewAdapter.OnItemClickListener listener = ClappedByRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View view = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    listener.onProfileClick(view, item);
                }
                return;
            }
            // Reached for caseIndex 4 and for any other value not listed above.
            default: {
                SearchUserRecyclerViewAdapter adapter = (SearchUserRecyclerViewAdapter) this.adapter;
                SearchUserRecyclerViewAdapter.ClappedByViewHolder holder = (SearchUserRecyclerViewAdapter.ClappedByViewHolder) viewHolder;
                PublicUser item = (PublicUser) this.item;
                int i = SearchUserRecyclerViewAdapter.ClappedByViewHolder.placeholder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(item, "$user");
                SearchUserRecyclerViewAdapter.OnItemClickListener listener = SearchUserRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View view = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    listener.onItemClick(view, item);
                }
                return;
            }
        }
    }
}
