package com.calsazo.calsazo.feature.feed.view;

import com.calsazo.calsazo.CalsazoApplication;

/**
 * Does the same job as the hot-feed refresh listener but for FeedMyFollowingFragment. f acts on
 * the A field of a g.a_2 result, and n reloads the view model and clears the swipe spinner.
 */
public final class FeedMyFollowingRefreshListener implements e5.j_2, g.b_2 {
    public final int kind;
    public final FeedMyFollowingFragment fragment;

    public FeedMyFollowingRefreshListener(FeedMyFollowingFragment feedMyFollowingFragment, int i) {
        this.kind = i;
        this.fragment = feedMyFollowingFragment;
    }

    @Override // g.b_2
    public final void f(Object obj) {
        FeedMyFollowingFragment fragment = this.fragment;
        switch (this.kind) {
            // Here kind 1, not kind 0, is the branch that also handles 101 by calling
            // onPostCompleted. Kind 0 and every other value take the default branch, which
            // refreshes only on -1.
            case 1: {
                g.a_2 result = (g.a_2) obj;
                int resultCode = result.A;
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
        FeedMyFollowingFragment fragment = this.fragment;
        fragment.getFeedViewModel().reload();
        // setRefreshing(false) runs right after reload is called, so the spinner does not wait for
        // the reload to end.
        fragment.getBinding().feedSwipeRefreshLayout.setRefreshing(false);
    }
}
