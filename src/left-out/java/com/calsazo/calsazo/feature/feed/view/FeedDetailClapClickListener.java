package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.databinding.FeedDetailClapLayoutBinding;

/**
 * Toggles the clap state of a feed detail item. Kind 0 claps and any other kind unclaps. Each
 * branch first swaps which of the two animation views is visible and then notifies the clap
 * adapter's listener with the adapter's current item.
 */
public final class FeedDetailClapClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedDetailClapLayoutBinding binding;
    public final FeedDetailClapAdapter adapter;

    public FeedDetailClapClickListener(FeedDetailClapLayoutBinding feedDetailClapLayoutBinding, FeedDetailClapAdapter feedDetailClapAdapter, int i) {
        this.kind = i;
        this.binding = feedDetailClapLayoutBinding;
        this.adapter = feedDetailClapAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        FeedDetailClapAdapter adapter = this.adapter;
        FeedDetailClapLayoutBinding binding = this.binding;
        switch (i) {
            case 0: {
                // Clap: swap to the active animation and play it
                binding.feedDetailClapDisabledLottieview.setVisibility(8);
                binding.feedDetailClapLottieview.setVisibility(0);
                // f is called only on the active view in the clap branch. The unclap branch just
                // swaps visibility back.
                binding.feedDetailClapLottieview.f();
                // The application hook runs on every clap, whether or not a listener is set. The
                // unclap branch has no matching call.
                CalsazoApplication.Companion.onClapped();
                FeedDetailClapAdapter.OnClickListener listener = FeedDetailClapAdapter.getListener(adapter);
                if (listener != null) {
                    listener.onClapClick(FeedDetailClapAdapter.getItem(adapter));
                }
                return;
            }
            default: {
                // Unclap: show the disabled animation again
                binding.feedDetailClapLottieview.setVisibility(8);
                binding.feedDetailClapDisabledLottieview.setVisibility(0);
                FeedDetailClapAdapter.OnClickListener listener = FeedDetailClapAdapter.getListener(adapter);
                if (listener != null) {
                    listener.onUnclapClick(FeedDetailClapAdapter.getItem(adapter));
                }
                return;
            }
        }
    }
}
