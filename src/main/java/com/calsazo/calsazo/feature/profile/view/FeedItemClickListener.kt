/*
 * Routes taps on feed items in another user's profile to the hosting OtherProfileFeedFragment.
 * Profile and option taps run as coroutines in the fragment's lifecycleScope, so they stop with
 * the fragment. Content taps open the detail screen through the fragment's result launcher. Like
 * and unlike calls go to the fragment's profile view model.
 */
package com.calsazo.calsazo.feature.profile.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.ad.model.CalsazoAd
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedRecentRecyclerViewAdapter
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.launch

open class FeedItemClickListener(private val fragment: OtherProfileFeedFragment): FeedRecentRecyclerViewAdapter.OnItemClickListener {
    override fun onProfileClick(view: View, post: Post) {
        val user = post.user
        // A post with no user ignores the tap.
        if (user != null) {
            fragment.lifecycleScope.launch { showProfile(fragment, user) }
        }
    }

    override fun onMoreClick(view: View, post: Post) {
        // When the online check returns false, no option sheet is shown.
        if (!BasicDialog.checkOnlineAndShowDialog(fragment.context)) {
            return
        }

        fragment.lifecycleScope.launch { showItemOptions(post, fragment) }
    }

    override fun onBoardClick(view: View, boardType: BoardType) {
        // The main screen is started first, and then the shared feed is switched to the tapped
        // board.
        MainActivity.start(fragment.requireContext())
        CalsazoApplication.changeFeedBoardType(boardType)
    }

    override fun onContentClick(view: View, post: Post) {
        FeedDetailActivity.navigate(
            fragment.activity,
            post,
            fragment.feedDetailActivityForResult,
            true
        )
    }

    override fun onMainTextClick(view: View, post: Post)
        = fragment.openFeedDetail(post)
    override fun onLike(post: Post) {
        // A post with a null seq returns early, so no like is sent.
        fragment.otherProfileViewModel.likePost(post.seq ?: return, fragment.otherProfileViewModel)
    }
    override fun onUnlike(post: Post) {
        fragment.otherProfileViewModel.neutralizePost(post.seq ?: return, fragment.otherProfileViewModel)
    }
    override fun onAdClick(ad: CalsazoAd) {
        // An ad without a link does nothing.
        val linkUrl = ad.linkUrl ?: return
        with(CalsazoApplication) { fragment.requireContext().openUrl(linkUrl) }
    }
}
