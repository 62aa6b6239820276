/*
 * Runs deferred UI work whose meaning depends on the mode. Mode 0 hides both the follow and
 * unfollow cards of a clapped-by row. Any other mode works on the feed detail screen: a pending
 * comment click wins and launches the scroll to the comment count. Failing that, the comment deep
 * link is tried once, launching a scroll to the comment whose number comes from the intent extra.
 */
package com.calsazo.calsazo.feature.feed.view;

import com.calsazo.calsazo.R;

import lq.o_2;

import ne.c1_2;

import kotlin.jvm.internal.Intrinsics;

public final class FeedActionRunnable implements Runnable {
    public final int mode;
    /**
     * Holds a ClappedByViewHolder in mode 0 and a FeedDetailActivity otherwise; a mismatched
     * pairing fails with ClassCastException.
     */
    public final Object target;

    public FeedActionRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                ClappedByRecyclerViewAdapter.ClappedByViewHolder clappedByViewHolder = (ClappedByRecyclerViewAdapter.ClappedByViewHolder) obj;
                // 4 is View.INVISIBLE, so the cards vanish but keep their space.
                ClappedByRecyclerViewAdapter.ClappedByViewHolder.getBinding(clappedByViewHolder).clappedbyContentFollowButtonCardview.setVisibility(4);
                ClappedByRecyclerViewAdapter.ClappedByViewHolder.getBinding(clappedByViewHolder).clappedbyContentUnfollowButtonCardview.setVisibility(4);
                return;
            default:
                FeedDetailActivity feedDetailActivity = (FeedDetailActivity) obj;
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                if (FeedDetailActivity.isCommentClick(feedDetailActivity)) {
                    // Clearing the flag means the next run skips this branch and reaches the
                    // deep-link check.
                    FeedDetailActivity.resetCommentClick(feedDetailActivity);
                    c1_2.U(f9.b_2.j(feedDetailActivity), null, 0, new FeedDetailActivity$scrollToCommentCount$1(feedDetailActivity, null), 3);
                    return;
                }
                if (FeedDetailActivity.isCommentDeepLinkScrollWorked(feedDetailActivity)) {
                    return;
                }
                // The flag is set before the extra is read, so a missing or unusable extra still
                // uses up the single attempt.
                FeedDetailActivity.setCommentDeepLinkScrollWorked(feedDetailActivity);
                String stringExtra = feedDetailActivity.getIntent().getStringExtra(feedDetailActivity.getString(R.string.deeplink_param_feed_comment_seq));
                if (stringExtra != null) {
                    Number number = o_2.A0(stringExtra);
                    if (number != null) {
                        long commentSeq = number.longValue();
                        c1_2.U(f9.b_2.j(feedDetailActivity), null, 0, new FeedDetailActivity$scrollToCommentPosition$1(feedDetailActivity, true, commentSeq, null), 3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
