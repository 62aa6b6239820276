/*
 * Passes a click on a feed ad on to the item click listener of a FeedRecentRecyclerViewAdapter as
 * onAdClick, with the ad captured when the listener was built. The kind value picks a switch
 * branch, but branches 0, 1 and every other value all do the same thing. The listener is looked up
 * on each click, so a listener set on the adapter later is still reached.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import com.calsazo.domain.feature.ad.model.CalsazoAd;

public final class FeedAdClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. It is stored only and never checked against a range.
     */
    public final int kind;
    public final FeedRecentRecyclerViewAdapter adapter;
    public final CalsazoAd ad;

    public FeedAdClickListener(FeedRecentRecyclerViewAdapter feedRecentRecyclerViewAdapter, CalsazoAd calsazoAd, int i) {
        this.kind = i;
        this.adapter = feedRecentRecyclerViewAdapter;
        this.ad = calsazoAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CalsazoAd calsazoAd = this.ad;
        FeedRecentRecyclerViewAdapter adapter = this.adapter;
        switch (i) {
            case 0: {
                FeedRecentRecyclerViewAdapter.OnItemClickListener listener = FeedRecentRecyclerViewAdapter.getListener(adapter);
                // The adapter may have no listener set. In that case the click is dropped quietly.
                if (listener != null) {
                    listener.onAdClick(calsazoAd);
                }
                return;
            }
            case 1: {
                FeedRecentRecyclerViewAdapter.OnItemClickListener listener = FeedRecentRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    listener.onAdClick(calsazoAd);
                }
                return;
            }
            default: {
                FeedRecentRecyclerViewAdapter.OnItemClickListener listener = FeedRecentRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    listener.onAdClick(calsazoAd);
                }
                return;
            }
        }
    }
}
