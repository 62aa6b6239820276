/*
 * Routes taps on a post comment or reply row to the adapter's OnItemClickListener or to its static
 * notifyUserClicked helper, according to an int fixed at construction. Types 0 to 4 touch the
 * PostCommentViewHolder class and 5 upward the PostReplyViewHolder class. Each branch first
 * null-checks the adapter and the comment, then either fetches the listener through getListener
 * and calls onReplyClicked or onOptionClicked on it, or calls notifyUserClicked. The clicked view
 * itself is never read, so one instance serves one action for one comment.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import com.calsazo.domain.feature.post.model.PostComment;
import com.calsazo.calsazo.global.event.CalsazoEventManager;
import com.calsazo.calsazo.global.event.CalsazoEvents;

import kotlin.jvm.internal.Intrinsics;

// Shared click handler for comment and reply rows; the type picks the action.
public final class PostCommentReplyClickListener implements View.OnClickListener {

    /**
     * Mapping: 0 and 5 reply, 4 logs an event and then opens options, and 1, 2, 3, 6, 7 plus any
     * other value notify a user click. For example type 9 or -2 takes the default branch and
     * behaves like 6.
     */
    public final int type;
    public final PostComment comment;
    /**
     * The listener is not stored here; it is fetched from this adapter through getListener inside
     * onClick, so the lookup happens on each tap.
     */
    public final PostCommentReplyRecyclerViewAdapter adapter;

    public PostCommentReplyClickListener(PostCommentReplyRecyclerViewAdapter postCommentReplyRecyclerViewAdapter, PostComment postComment, int i) {
        this.type = i;
        this.adapter = postCommentReplyRecyclerViewAdapter;
        this.comment = postComment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PostComment postComment = this.comment;
        PostCommentReplyRecyclerViewAdapter postCommentReplyRecyclerViewAdapter = this.adapter;
        switch (i) {
            case 0: {
                // static reads only make sure the holder classes are initialized
                int classInit = PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder.classInit;
                // The null checks throw before the listener is looked up, so a null adapter or
                // comment never reaches getListener.
                Intrinsics.checkNotNullParameter(postCommentReplyRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                PostCommentReplyRecyclerViewAdapter.OnItemClickListener listener = PostCommentReplyRecyclerViewAdapter.getListener(postCommentReplyRecyclerViewAdapter);
                // With no listener registered the tap is dropped silently and no fallback action
                // runs.
                if (listener != null) {
                    listener.onReplyClicked(postComment);
                    return;
                }
                return;
            }
            case 1: {
                int classInit = PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postCommentReplyRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                // Cases 1, 2 and 3 run identical code, so changing one without the others makes
                // those taps behave differently.
                PostCommentReplyRecyclerViewAdapter.notifyUserClicked(postCommentReplyRecyclerViewAdapter, postComment);
                return;
            }
            case 2: {
                int classInit = PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postCommentReplyRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                PostCommentReplyRecyclerViewAdapter.notifyUserClicked(postCommentReplyRecyclerViewAdapter, postComment);
                return;
            }
            case 3: {
                int classInit = PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postCommentReplyRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                PostCommentReplyRecyclerViewAdapter.notifyUserClicked(postCommentReplyRecyclerViewAdapter, postComment);
                return;
            }
            case 4: {
                int classInit = PostCommentReplyRecyclerViewAdapter.PostCommentViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postCommentReplyRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                // The event is logged before the listener check, so it is recorded even when no
                // listener is set and onOptionClicked never runs; its second argument is null.
                CalsazoEvents.INSTANCE.getClass();
                CalsazoEventManager.INSTANCE.getClass();
                CalsazoEventManager.logEvent("click_btn_reply_cmt", null);
                PostCommentReplyRecyclerViewAdapter.OnItemClickListener listener = PostCommentReplyRecyclerViewAdapter.getListener(postCommentReplyRecyclerViewAdapter);
                if (listener != null) {
                    listener.onOptionClicked(postComment);
                    return;
                }
                return;
            }
            case 5: {
                // From here on the class touched is PostReplyViewHolder, but the reply action is
                // the same onReplyClicked call as case 0, with the same silent drop when the
                // listener is null.
                int classInit = PostCommentReplyRecyclerViewAdapter.PostReplyViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postCommentReplyRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                PostCommentReplyRecyclerViewAdapter.OnItemClickListener listener = PostCommentReplyRecyclerViewAdapter.getListener(postCommentReplyRecyclerViewAdapter);
                if (listener != null) {
                    listener.onReplyClicked(postComment);
                    return;
                }
                return;
            }
            case 6: {
                int classInit = PostCommentReplyRecyclerViewAdapter.PostReplyViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postCommentReplyRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                PostCommentReplyRecyclerViewAdapter.notifyUserClicked(postCommentReplyRecyclerViewAdapter, postComment);
                return;
            }
            case 7: {
                int classInit = PostCommentReplyRecyclerViewAdapter.PostReplyViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postCommentReplyRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                PostCommentReplyRecyclerViewAdapter.notifyUserClicked(postCommentReplyRecyclerViewAdapter, postComment);
                return;
            }
            default: {
                // Catch-all for every type not matched above; it runs the same code as cases 6 and
                // 7.
                int classInit = PostCommentReplyRecyclerViewAdapter.PostReplyViewHolder.classInit;
                Intrinsics.checkNotNullParameter(postCommentReplyRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(postComment, "$item");
                PostCommentReplyRecyclerViewAdapter.notifyUserClicked(postCommentReplyRecyclerViewAdapter, postComment);
                return;
            }
        }
    }
}
