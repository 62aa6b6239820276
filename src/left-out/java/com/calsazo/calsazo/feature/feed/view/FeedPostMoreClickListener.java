package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import com.calsazo.domain.feature.post.model.BoardType;
import com.calsazo.domain.feature.post.model.Post;
import com.calsazo.calsazo.global.event.CalsazoEventManager;

/**
 * Handles the clickable parts of a feed post row with an image. kind picks the action: 0 for the
 * more button, 1 for the post, 2 and 3 for the profile, 4 for comments, and any other value for
 * the board-type label. Each branch looks up the adapter's item listener at click time and passes
 * it the row's itemView together with the Post captured at construction. Every branch except kind
 * 0 calls holder.f() before notifying the listener.
 */
public final class FeedPostMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedRecentRecyclerViewAdapter adapter;
    public final FeedRecentRecyclerViewAdapter.FeedWithImageContentViewHolder holder;
    /**
     * Captured when the row is bound and not read again from the adapter, so a click reports the
     * post the row showed at bind time.
     */
    public final Post post;

    public FeedPostMoreClickListener(FeedRecentRecyclerViewAdapter feedRecentRecyclerViewAdapter,
            FeedRecentRecyclerViewAdapter.FeedWithImageContentViewHolder feedWithImageContentViewHolder, Post post, int i) {
        this.kind = i;
        this.adapter = feedRecentRecyclerViewAdapter;
        this.holder = feedWithImageContentViewHolder;
        this.post = post;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Post item = this.post;
        FeedRecentRecyclerViewAdapter.FeedWithImageContentViewHolder holder = this.holder;
        FeedRecentRecyclerViewAdapter adapter = this.adapter;
        switch (i) {
            case 0: {
                // The analytics event is logged before the listener check, so it is recorded even
                // when no listener is set. Kind 0 is the only branch that logs an event, and it
                // does not call holder.f().
                CalsazoEventManager.logEvent("click_btn_post_more", null);
                FeedRecentRecyclerViewAdapter.OnItemClickListener listener = FeedRecentRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View itemView = holder.itemView;
                    listener.onMoreClick(itemView, item);
                }
                return;
            }
            case 1: {
                FeedRecentRecyclerViewAdapter.OnItemClickListener listener = FeedRecentRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View itemView = holder.itemView;
                    // holder.f() runs only when a listener exists and always before the listener
                    // callback, so the callback sees the holder after f has run.
                    holder.f();
                    listener.onPostClick(itemView, item);
                }
                return;
            }
            // Kinds 2 and 3 are handled the same way. Both report a profile click.
            case 2: {
                FeedRecentRecyclerViewAdapter.OnItemClickListener listener = FeedRecentRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View itemView = holder.itemView;
                    holder.f();
                    listener.onProfileClick(itemView, item);
                }
                return;
            }
            case 3: {
                FeedRecentRecyclerViewAdapter.OnItemClickListener listener = FeedRecentRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View itemView = holder.itemView;
                    holder.f();
                    listener.onProfileClick(itemView, item);
                }
                return;
            }
            case 4: {
                FeedRecentRecyclerViewAdapter.OnItemClickListener listener = FeedRecentRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View itemView = holder.itemView;
                    holder.f();
                    listener.onCommentClick(itemView, item);
                }
                return;
            }
            default: {
                FeedRecentRecyclerViewAdapter.OnItemClickListener listener = FeedRecentRecyclerViewAdapter.getListener(adapter);
                if (listener != null) {
                    View itemView = holder.itemView;
                    // The default branch passes the post's board type instead of the Post itself.
                    // The type is read before holder.f() is called.
                    BoardType type = item.getBoardType();
                    holder.f();
                    listener.onBoardTypeClick(itemView, type);
                }
                return;
            }
        }
    }
}
