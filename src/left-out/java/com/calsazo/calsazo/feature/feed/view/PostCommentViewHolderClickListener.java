/*
 * Turns a tap on a comment row into a call to c1_2.U carrying a neutralize$1 or like$1 object
 * built from the captured comment view holder, that holder's adapter and the comment. The type,
 * holder and comment are fixed at construction and the clicked view is not read.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import com.calsazo.domain.feature.post.model.PostComment;

import ne.c1_2;

import nq.l0_2;

import p5.a0_2;

import kotlin.jvm.internal.Intrinsics;

import sq.q_2;

// Shared click handler; the type picks neutralize or like for the comment.
public final class PostCommentViewHolderClickListener implements View.OnClickListener {

    /**
     * Only 0 selects neutralize; any other value selects like, the reverse of the feed post
     * listener, where 0 means like.
     */
    public final int type;
    public final PostComment comment;
    public final PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder holder;

    public PostCommentViewHolderClickListener(PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder postCommentViewHolder, PostComment postComment, int i) {
        this.type = i;
        this.holder = postCommentViewHolder;
        this.comment = postComment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PostComment postComment = this.comment;
        PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder postCommentViewHolder = this.holder;
        switch (i) {
            case 0: {
                // static reads only make sure the classes are initialized
                int classInit = PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder.classInit;
                // The holder and the comment are both null-checked before the adapter is read from
                // the holder, so a null holder throws here rather than at holder.adapter.
                Intrinsics.checkNotNullParameter(postCommentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                tq.d_2 dispatcher = l0_2.a;
                c1_2.U(a0_2.c(q_2.a), null, 0, new PostCommentReplyRecyclerViewAdapter$PostCommentViewHolder$neutralize$1(postCommentViewHolder, postCommentViewHolder.adapter, postComment, null), 3);
                return;
            }
            default: {
                int classInit = PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postCommentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                tq.d_2 dispatcher = l0_2.a;
                // For example type 1 lands here and builds like$1.
                c1_2.U(a0_2.c(q_2.a), null, 0, new PostCommentReplyRecyclerViewAdapter$PostCommentViewHolder$like$1(postCommentViewHolder, postCommentViewHolder.adapter, postComment, null), 3);
                return;
            }
        }
    }
}
