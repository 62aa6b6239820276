package com.calsazo.calsazo.feature.feed.view;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsazo.calsazo.CalsazoApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * onRefresh() ignores the mode; onActivityResult() handles mode 1 specially and treats every other mode as the default.
 */
public final class FeedByBoardTypeListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final FeedByBoardTypeFragment fragment;

    public FeedByBoardTypeListener(FeedByBoardTypeFragment feedByBoardTypeFragment, int mode) {
        this.mode = mode;
        this.fragment = feedByBoardTypeFragment;
    }

    @Override
    public final void onRefresh() {
        FeedByBoardTypeFragment feedByBoardTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedByBoardTypeFragment, "this$0");
        feedByBoardTypeFragment.getBoardViewModel().refreshPosts();
        // The spinner is stopped right after refreshPosts() returns.
        feedByBoardTypeFragment.getBinding().feedSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int mode = this.mode;
        FeedByBoardTypeFragment feedByBoardTypeFragment = this.fragment;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(feedByBoardTypeFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                int resultCode = result.getResultCode();
                // RESULT_UPDATE_DETAIL_PAGE refreshes the global feed and RESULT_OK refreshes this board; the two checks are
                // separate, and only one value can match.
                if (resultCode == FeedDetailActivity.RESULT_UPDATE_DETAIL_PAGE) {
                    CalsazoApplication.Companion.refreshFeed();
                }
                if (resultCode == Activity.RESULT_OK) {
                    feedByBoardTypeFragment.getBoardViewModel().refreshPosts();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(feedByBoardTypeFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // Other modes react only to RESULT_OK.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    feedByBoardTypeFragment.getBoardViewModel().refreshPosts();
                }
                return;
        }
    }
}
