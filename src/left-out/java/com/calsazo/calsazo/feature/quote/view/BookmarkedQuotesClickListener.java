/*
 * Routes a click on a bookmarked-quote row to the adapter's ClickListener, as either a bookmark
 * click or a quote click, depending on the index given at construction. The quote is fetched when
 * the click happens, from the adapter and the holder, not stored in the listener. If the adapter
 * has no ClickListener, the click does nothing.
 */
package com.calsazo.calsazo.feature.quote.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.domain.feature.quote.model.Quote;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkedQuotesClickListener implements View.OnClickListener {
    /**
     * 0 selects onBookmarkClick; any other value, negative ones included, selects onQuoteClick.
     */
    public final int index;
    public final BookmarkedQuotesAdapter adapter;
    public final BookmarkedQuotesAdapter.ViewHolder holder;

    public BookmarkedQuotesClickListener(BookmarkedQuotesAdapter bookmarkedQuotesAdapter, BookmarkedQuotesAdapter.ViewHolder viewHolder, int index) {
        this.index = index;
        this.adapter = bookmarkedQuotesAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        RecyclerView.ViewHolder viewHolder = this.holder;
        BookmarkedQuotesAdapter bookmarkedQuotesAdapter = this.adapter;
        // The index tells which of the item's views this listener was attached to.
        switch (index) {
            case 0:
                int stable = BookmarkedQuotesAdapter.ViewHolder.stable;
                Intrinsics.checkNotNullParameter(bookmarkedQuotesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Quote quote = (Quote) bookmarkedQuotesAdapter.I(viewHolder.f());
                BookmarkedQuotesAdapter.ClickListener clickListener = BookmarkedQuotesAdapter.getClickListener(bookmarkedQuotesAdapter);
                // With no listener registered the click is dropped, though the quote lookup above
                // has already run.
                if (clickListener != null) {
                    // A null quote throws here, before the callback ever receives it.
                    Intrinsics.checkNotNull(quote);
                    clickListener.onBookmarkClick(quote);
                    return;
                }
                return;
            default:
                int stable2 = BookmarkedQuotesAdapter.ViewHolder.stable;
                Intrinsics.checkNotNullParameter(bookmarkedQuotesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Quote quote2 = (Quote) bookmarkedQuotesAdapter.I(viewHolder.f());
                BookmarkedQuotesAdapter.ClickListener clickListener2 = BookmarkedQuotesAdapter.getClickListener(bookmarkedQuotesAdapter);
                if (clickListener2 != null) {
                    // Same null check as the bookmark branch, so onQuoteClick never receives null
                    // either.
                    Intrinsics.checkNotNull(quote2);
                    clickListener2.onQuoteClick(quote2);
                    return;
                }
                return;
        }
    }
}
