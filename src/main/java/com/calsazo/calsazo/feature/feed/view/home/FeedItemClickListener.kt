/*
 * Handles taps on home feed items by sending each one to navigation, a bottom sheet, a board
 * change or a view-model call. Profile and more-option taps compare the post author's seq with the
 * logged-in user's seq, fetched through loginViewModel in the fragment's lifecycle scope. That
 * comparison decides whether the viewer sees their own post's screen or sheet, or another user's.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.View
import com.calsazo.domain.feature.ad.model.CalsazoAd
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.openUrl
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.OtherFeedOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedRecentRecyclerViewAdapter
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.dialog.BasicDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedItemClickListener(private val fragment: FeedHomeFragment) :
    FeedRecentRecyclerViewAdapter.OnItemClickListener {

    override fun onProfileClick(view: View, post: Post) {
        // Nothing happens for a post without a user. The last argument tells the profile screen
        // whether the author is the logged-in user.
        post.user?.let { user ->
            fragment.lifecycleScope.launch {
                OtherProfileActivity.startProfile(
                    fragment.activity, user,
                    user.seq == fragment.loginViewModel.fetchUser().seq
                )
            }
        }
    }

    override fun onMoreClick(view: View, post: Post) {
        // When the online check returns false, the method returns before launching anything.
        if (!BasicDialog.checkOnlineAndShowDialog(fragment.context)) {
            return
        }

        fragment.lifecycleScope.launch {
            // Guests get no options sheet at all.
            if (fragment.isGuest()) return@launch
            // The current user is only fetched when the post has an author
            val user = post.user
            // A post without an author falls through to the sheet for other users' posts.
            if (user != null && user.seq == fragment.loginViewModel.fetchUser().seq) {
                FeedEditMyPostBottomSheetDialog.show(
                    fragment.parentFragmentManager,
                    post,
                    MyPostOptionClickListener(fragment, post)
                )
            } else {
                OtherFeedOptionBottomSheetDialog.show(
                    fragment.parentFragmentManager,
                    post
                )
            }
        }
    }

    override fun onBoardClick(view: View, boardType: BoardType) {
        CalsazoApplication.changeFeedBoardType(boardType)
    }

    override fun onContentClick(view: View, post: Post) {
        // Content taps open the detail screen through the fragment's result launcher, while
        // main-text taps hand off to the fragment's openFeedDetail.
        FeedDetailActivity.navigate(fragment.activity, post, fragment.feedDetailActivityForResult, true)
    }

    override fun onMainTextClick(view: View, post: Post) {
        fragment.openFeedDetail(post)
    }

    override fun onLike(post: Post) {
        // Each tap creates a new Main-dispatcher scope that is not tied to the fragment's
        // lifecycle. A post with a null seq is skipped.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            post.seq?.let { fragment.postMainViewModel.likePost(it) }
        }
    }

    override fun onAdClick(ad: CalsazoAd) {
        // An ad with no link URL does nothing.
        ad.linkUrl?.let {
            fragment.requireContext().openUrl(it)
        }
    }

    override fun onUnlike(post: Post) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // This mirrors onLike but calls neutralizePost.
            post.seq?.let { fragment.postMainViewModel.neutralizePost(it) }
        }
    }
}
