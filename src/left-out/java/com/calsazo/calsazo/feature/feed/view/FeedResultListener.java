package com.calsazo.calsazo.feature.feed.view;

import android.content.Intent;
import android.os.Build;

import com.calsazo.data.feature.version.repository.SerializableExtras;
import com.calsazo.domain.feature.post.model.Post;
import com.calsazo.calsazo.CalsazoApplication;

import java.io.Serializable;

/**
 * Kind 1 handles the result of creating a post for a FeedFragment target. Other kinds pass the
 * result to a FeedDetailActivity target, so target must match the kind.
 */
public final class FeedResultListener implements od.l_2, g.b_2 {
    public final int kind;
    public final Object target;

    public FeedResultListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // g.b_2
    public final void f(Object it) {
        switch (this.kind) {
            case 1: {
                FeedFragment fragment = (FeedFragment) this.target;
                g.a_2 result = (g.a_2) it;
                // Only result code -1 is acted on. Any other code leaves the feed as it is.
                if (result.A == -1) {
                    Post post = null;
                    Intent intent = result.B;
                    if (intent != null) {
                        // From API 33 on, the lookup goes through SerializableExtras. Below that,
                        // the "post" extra is kept only if it is a Post.
                        if (Build.VERSION.SDK_INT >= 33) {
                            post = (Post) SerializableExtras.getSerializableExtra(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("post");
                            if (serializableExtra instanceof Post) {
                                post = (Post) serializableExtra;
                            }
                        }
                    }
                    // A missing or mistyped extra falls back to a default Post, so for code -1 the
                    // tab switch and onPostCreated always run.
                    if (post == null) {
                        post = new Post(null, null, null, null, null, null, false, null, null, null, null, null,
                                null, 0L, 0L, null, 262143);
                    }
                    fragment.selectBoardTab(post.getBoardType());
                    CalsazoApplication.Companion.onPostCreated();
                    fragment.getBinding().feedAppbar.setExpanded(false);
                }
                return;
            }
            default:
                FeedDetailActivity.onEditResult((FeedDetailActivity) this.target, (g.a_2) it);
                return;
        }
    }

    /**
     * The target must be a FeedFragment for this callback, whatever the kind.
     */
    @Override // od.l_2
    public final void g(od.g_2 feedTab, int i) {
        FeedFragment.setTabText$lambda$8((FeedFragment) this.target, feedTab, i);
    }
}
