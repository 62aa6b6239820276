/*
 * Keeps the comment view model's focused state in step with focus on a FeedDetailActivity view.
 * Gaining focus hands a FeedDetailActivity$setListeners$1$7$1 object to c1_2.U, and losing focus
 * calls setCommentFocused(false) at once.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import ne.c1_2;

import kotlin.jvm.internal.Intrinsics;

public final class FeedDetailFocusChangeListener implements View.OnFocusChangeListener {
    public final FeedDetailActivity activity;

    public FeedDetailFocusChangeListener(FeedDetailActivity feedDetailActivity) {
        this.activity = feedDetailActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FeedDetailActivity.Companion companion = FeedDetailActivity.Companion;
        FeedDetailActivity feedDetailActivity = this.activity;
        // A null activity makes this throw before either branch runs, whether focus is gained or
        // lost.
        Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
        // Gaining focus launches a coroutine; losing focus clears the focused flag directly,
        // without one.
        if (hasFocus) {
            c1_2.U(f9.b_2.j(feedDetailActivity), null, 0, new FeedDetailActivity$setListeners$1$7$1(feedDetailActivity, null), 3);
        } else {
            feedDetailActivity.getCommentViewModel().setCommentFocused(false);
        }
    }
}
