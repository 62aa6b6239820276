/*
 * Turns a tap on a reply row into a call to c1_2.U carrying a neutralize$1 or like$1 object built
 * from the captured reply view holder, that holder's adapter and the reply's PostComment. The
 * logic matches the comment row listener and differs only in the holder type and the inner classes
 * it builds.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import com.calsazo.domain.feature.post.model.PostComment;

import ne.c1_2;

import nq.l0_2;

import p5.a0_2;

import kotlin.jvm.internal.Intrinsics;

import sq.q_2;

// Shared click handler; the type picks neutralize or like for the reply.
public final class PostReplyViewHolderClickListener implements View.OnClickListener {

    /**
     * Only 0 selects neutralize; every other value, for example 1 or -1, selects like.
     */
    public final int type;
    public final PostComment comment;
    public final PostCommentReplyRecyclerViewAdapter.PostReplyViewHolder holder;

    public PostReplyViewHolderClickListener(PostCommentReplyRecyclerViewAdapter.PostReplyViewHolder postReplyViewHolder, PostComment postComment, int i) {
        this.type = i;
        this.holder = postReplyViewHolder;
        this.comment = postComment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PostComment postComment = this.comment;
        PostCommentReplyRecyclerViewAdapter.PostReplyViewHolder postReplyViewHolder = this.holder;
        switch (i) {
            case 0: {
                // static reads only make sure the classes are initialized
                int classInit = PostCommentReplyRecyclerViewAdapter.PostReplyViewHolder.classInit;
                // Both checks throw before holder.adapter is read, so a null holder or comment
                // stops the tap here.
                Intrinsics.checkNotNullParameter(postReplyViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                tq.d_2 dispatcher = l0_2.a;
                c1_2.U(a0_2.c(q_2.a), null, 0, new PostCommentReplyRecyclerViewAdapter$PostReplyViewHolder$neutralize$1(postReplyViewHolder, postReplyViewHolder.adapter, postComment, null), 3);
                return;
            }
            default: {
                int classInit = PostCommentReplyRecyclerViewAdapter.PostReplyViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postReplyViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                tq.d_2 dispatcher = l0_2.a;
                // Replies are modelled as PostComment too, so the same comment type flows into
                // like$1.
                c1_2.U(a0_2.c(q_2.a), null, 0, new PostCommentReplyRecyclerViewAdapter$PostReplyViewHolder$like$1(postReplyViewHolder, postReplyViewHolder.adapter, postComment, null), 3);
                return;
            }
        }
    }
}
