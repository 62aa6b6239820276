package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import androidx.recyclerview.widget.l1_2;

/**
 * Routes clicks from the feed detail count rows to the listener of whichever adapter was given.
 * Kinds 0 and 1 report a clap-count click for the clap adapter's current item. Any other kind
 * reports a comment-count click, which takes no arguments.
 */
public final class FeedDetailAdapterClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held under its general adapter type and cast in onClick by kind. Kinds 0 and 1 need a
     * FeedDetailClapAdapter and any other kind needs a FeedDetailCommentCountAdapter, or the cast
     * throws ClassCastException on the first click rather than at construction.
     */
    public final l1_2 adapter;

    public FeedDetailAdapterClickListener(int i, l1_2 recyclerViewAdapter) {
        this.kind = i;
        this.adapter = recyclerViewAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FeedDetailClapAdapter clapAdapter = (FeedDetailClapAdapter) this.adapter;
                FeedDetailClapAdapter.OnClickListener listener = FeedDetailClapAdapter.getListener(clapAdapter);
                if (listener != null) {
                    // The item is read through getItem when the click happens, not when the
                    // listener is built, so it reflects the adapter's state at click time.
                    listener.onClapCountClick(FeedDetailClapAdapter.getItem(clapAdapter));
                }
                return;
            }
            case 1: {
                FeedDetailClapAdapter clapAdapter = (FeedDetailClapAdapter) this.adapter;
                FeedDetailClapAdapter.OnClickListener listener = FeedDetailClapAdapter.getListener(clapAdapter);
                if (listener != null) {
                    listener.onClapCountClick(FeedDetailClapAdapter.getItem(clapAdapter));
                }
                return;
            }
            default: {
                FeedDetailCommentCountAdapter commentCountAdapter = (FeedDetailCommentCountAdapter) this.adapter;
                FeedDetailCommentCountAdapter.OnClickListener listener = FeedDetailCommentCountAdapter.getListener(commentCountAdapter);
                if (listener != null) {
                    listener.onCommentCountClick();
                }
                return;
            }
        }
    }
}
