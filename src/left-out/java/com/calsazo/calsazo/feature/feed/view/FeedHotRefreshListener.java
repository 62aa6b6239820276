package com.calsazo.calsazo.feature.feed.view;

import com.calsazo.calsazo.CalsazoApplication;

/**
 * Serves FeedHotFragment both as a g.b_2 result callback and as an e5.j_2 callback. f inspects the
 * A field of a g.a_2 result and refreshes the post adapter, while n reloads the view model. n
 * ignores kind. f uses it to decide whether code 101 is handled.
 */
public final class FeedHotRefreshListener implements g.b_2, e5.j_2 {
    public final int kind;
    public final FeedHotFragment fragment;

    public FeedHotRefreshListener(FeedHotFragment feedHotFragment, int i) {
        this.kind = i;
        this.fragment = feedHotFragment;
    }

    @Override // g.b_2
    public final void f(Object obj) {
        FeedHotFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                g.a_2 result = (g.a_2) obj;
                int resultCode = result.A;
                // In kind 0 only, code 101 triggers onPostCompleted without a refresh. Code -1
                // refreshes, and any other code does nothing.
                if (resultCode == 101) {
                    CalsazoApplication.Companion.onPostCompleted();
                } else if (resultCode == -1) {
                    fragment.getPostAdapter().refresh();
                }
                return;
            }
            default: {
                g.a_2 result = (g.a_2) obj;
                if (result.A == -1) {
                    fragment.getPostAdapter().refresh();
                }
                return;
            }
        }
    }

    @Override // e5.j_2
    public final void n() {
        FeedHotFragment fragment = this.fragment;
        fragment.getFeedViewModel().reload();
        // The spinner is cleared straight after reload is called, not when the reload finishes.
        fragment.getBinding().feedSwipeRefreshLayout.setRefreshing(false);
    }
}
