/*
 * Turns a tap on a feed post with image content into a call to c1_2.U that carries a like$1 or
 * neutralize$1 object built from the captured view holder, that holder's adapter and the post. All
 * three values are fixed at construction, and the clicked view passed to onClick is never read.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import com.calsazo.domain.feature.post.model.Post;

import ne.c1_2;

import nq.l0_2;

import p5.a0_2;

import kotlin.jvm.internal.Intrinsics;

import sq.q_2;

// Shared click handler; the type picks like or neutralize for the post.
public final class FeedWithImageContentClickListener implements View.OnClickListener {

    /**
     * Only 0 selects like; every other value, whether negative or above 0, falls to neutralize.
     */
    public final int type;
    public final Post post;
    public final FeedRecentRecyclerViewAdapter.FeedWithImageContentViewHolder holder;

    public FeedWithImageContentClickListener(FeedRecentRecyclerViewAdapter.FeedWithImageContentViewHolder feedWithImageContentViewHolder, Post post, int i) {
        this.type = i;
        this.holder = feedWithImageContentViewHolder;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Post post = this.post;
        FeedRecentRecyclerViewAdapter.FeedWithImageContentViewHolder holder = this.holder;
        switch (i) {
            case 0: {
                // static reads only make sure the classes are initialized
                int classInit = FeedRecentRecyclerViewAdapter.FeedWithImageContentViewHolder.classInit;
                // Both null checks run before the call, so a null holder or post throws here and
                // nothing is handed on.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                tq.d_2 dispatcher = l0_2.a;
                c1_2.U(a0_2.c(q_2.a), null, 0, new FeedRecentRecyclerViewAdapter$FeedWithImageContentViewHolder$like$1(holder, holder.adapter, post, null), 3);
                return;
            }
            default: {
                int classInit = FeedRecentRecyclerViewAdapter.FeedWithImageContentViewHolder.classInit;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                tq.d_2 dispatcher = l0_2.a;
                // Same path as case 0 except that neutralize$1 is built; for example type 1 or -1
                // lands here.
                c1_2.U(a0_2.c(q_2.a), null, 0, new FeedRecentRecyclerViewAdapter$FeedWithImageContentViewHolder$neutralize$1(holder, holder.adapter, post, null), 3);
                return;
            }
        }
    }
}
