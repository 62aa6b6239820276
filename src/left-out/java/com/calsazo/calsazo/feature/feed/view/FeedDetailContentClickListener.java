package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

/**
 * Routes three click targets in a feed detail content row to the content adapter's listener: kind
 * 0 for the profile, kind 1 for the more button, and any other kind for the image. Each branch
 * fetches the listener and the adapter's current item at click time and does nothing if no
 * listener is set.
 */
public final class FeedDetailContentClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedDetailContentAdapter adapter;

    public FeedDetailContentClickListener(FeedDetailContentAdapter feedDetailContentAdapter, int i) {
        this.kind = i;
        this.adapter = feedDetailContentAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        FeedDetailContentAdapter adapter = this.adapter;
        switch (i) {
            case 0: {
                FeedDetailContentAdapter.OnClickListener listener = FeedDetailContentAdapter.getListener(adapter);
                if (listener != null) {
                    // getItem is called inside onClick, so the item passed is the one the adapter
                    // holds at click time, not one captured when the listener was built.
                    listener.onProfileClick(FeedDetailContentAdapter.getItem(adapter));
                }
                return;
            }
            case 1: {
                FeedDetailContentAdapter.OnClickListener listener = FeedDetailContentAdapter.getListener(adapter);
                if (listener != null) {
                    listener.onMoreClick(FeedDetailContentAdapter.getItem(adapter));
                }
                return;
            }
            default: {
                FeedDetailContentAdapter.OnClickListener listener = FeedDetailContentAdapter.getListener(adapter);
                if (listener != null) {
                    listener.onImageClick(FeedDetailContentAdapter.getItem(adapter));
                }
                return;
            }
        }
    }
}
