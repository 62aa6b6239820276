package com.calsazo.calsazo.feature.feed.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calsazo.data.feature.version.repository.SerializableExtras;
import com.calsazo.domain.feature.post.model.Post;
import com.calsazo.calsazo.CalsazoApplication;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.Serializable;

/**
 * Serves two jobs for the feed screens. As an activity result callback, kind 1 handles a
 * post-screen result for FeedFragment and any other kind passes the result to
 * FeedDetailActivity.onEditResult. As a tab configuration strategy it names the feed's category
 * tabs. target is held as Object and cast in each method, so it must match how the instance is
 * used.
 */
public final class FeedResultListener implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<ActivityResult> {
    public final int kind;
    /**
     * Must be a FeedFragment for kind 1 and for any instance used as a TabConfigurationStrategy.
     * For other kinds used as a result callback, it must be a FeedDetailActivity.
     */
    public final Object target;

    public FeedResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 1: {
                FeedFragment fragment = (FeedFragment) this.target;
                // Only RESULT_OK is acted on. Any other code leaves the feed as it is.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Post post = null;
                    Intent intent = result.getData();
                    if (intent != null) {
                        // On API 33 (TIRAMISU) and above the post is read through
                        // SerializableExtras. Older versions read the untyped "post" extra and
                        // accept it only if it is a Post.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            post = (Post) SerializableExtras.getPostExtra(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("post");
                            if (serializableExtra instanceof Post) {
                                post = (Post) serializableExtra;
                            }
                        }
                    }
                    // A missing or mistyped extra falls back to a default Post, so for RESULT_OK the
                    // tab switch and refreshFeedAndScrollToTop always run.
                    if (post == null) {
                        post = new Post();
                    }
                    // After switching to the post's board tab, the feed is refreshed and scrolled
                    // to top app-wide, and the app bar is collapsed.
                    fragment.changeTabByBoardType(post.getBoardType());
                    CalsazoApplication.Companion.refreshFeedAndScrollToTop();
                    fragment.getBinding().feedAppbar.setExpanded(false);
                }
                return;
            }
            default:
                // No result-code check is made here. Every result, whatever its code, is handed to
                // onEditResult.
                FeedDetailActivity.onEditResult((FeedDetailActivity) this.target, result);
                return;
        }
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab feedTab, int position) {
        ((FeedFragment) this.target).setTabText(feedTab, position);
    }
}
