package com.calsazo.calsazo.feature.feed.view;

import com.calsazo.calsazo.CalsazoApplication;

import e5.j_2;

import g.a_2;

import g.b_2;

import sl.g0_2;

/**
 * n() ignores the mode; f() handles mode 1 specially and treats every other mode as the default.
 */
public final class FeedByBoardTypeListener implements j_2, b_2 {
    public final int mode;
    public final FeedByBoardTypeFragment fragment;

    public FeedByBoardTypeListener(FeedByBoardTypeFragment feedByBoardTypeFragment, int mode) {
        this.mode = mode;
        this.fragment = feedByBoardTypeFragment;
    }

    @Override
    public final void n() {
        FeedByBoardTypeFragment.Companion companion = FeedByBoardTypeFragment.Companion;
        FeedByBoardTypeFragment feedByBoardTypeFragment = this.fragment;
        g0_2.n(feedByBoardTypeFragment, "this$0");
        feedByBoardTypeFragment.getFeedViewModel().refresh();
        // The spinner is stopped right after refresh() returns.
        feedByBoardTypeFragment.getBinding().feedSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void f(Object obj) {
        int mode = this.mode;
        FeedByBoardTypeFragment feedByBoardTypeFragment = this.fragment;
        switch (mode) {
            case 1:
                a_2 result = (a_2) obj;
                FeedByBoardTypeFragment.Companion companion = FeedByBoardTypeFragment.Companion;
                g0_2.n(feedByBoardTypeFragment, "this$0");
                g0_2.n(result, "it");
                int resultCode = result.A;
                // 101 refreshes the global feed and -1 refreshes this board; the two checks are
                // separate, and only one value can match.
                if (resultCode == 101) {
                    CalsazoApplication.Companion.getClass();
                    CalsazoApplication.Companion.refreshFeed();
                }
                if (resultCode == -1) {
                    feedByBoardTypeFragment.getBoardViewModel().refresh();
                }
                return;
            default:
                a_2 result2 = (a_2) obj;
                FeedByBoardTypeFragment.Companion companion2 = FeedByBoardTypeFragment.Companion;
                g0_2.n(feedByBoardTypeFragment, "this$0");
                g0_2.n(result2, "it");
                // Other modes react only to -1.
                if (result2.A == -1) {
                    feedByBoardTypeFragment.getBoardViewModel().refresh();
                }
                return;
        }
    }
}
