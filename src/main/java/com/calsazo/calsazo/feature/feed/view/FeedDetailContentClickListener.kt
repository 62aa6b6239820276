/*
 * Routes clicks in the feed detail content list. A dream title click, when online, sends users who
 * are not logged in to the login screen. A profile click opens the post author's profile, and a
 * board category click opens the main screen and switches the app's feed board type. Subclasses
 * handle the full-screen video callback.
 */
package com.calsazo.calsazo.feature.feed.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.launch

abstract class FeedDetailContentClickListener(
    private val activity: FeedDetailActivity
): FeedDetailContentAdapter.OnClickListener {
    abstract fun onYoutubePlayerFullScreenButtonClick(isFullscreen: Boolean)

    override fun onDreamTitleClick(post: Post) {
        if (!BasicDialog.checkOnlineAndShowDialog(activity)) return

        activity.lifecycleScope.launch {
            val isLoggedIn = activity.loginViewModel.checkLoggedIn()
            if (!isLoggedIn) {
                LoginActivity.startFromActivity(activity)
            }
        }
    }

    override fun onProfileClick(post: Post) {
        val postUser = post.user ?: return

        activity.lifecycleScope.launch {
            // isMe is true only when both seqs match, and a null logged-in seq gives false.
            OtherProfileActivity.startProfile(
                activity = activity,
                user = postUser,
                isMe = activity.loginViewModel.fetchUser().seq?.let { it == postUser.seq } ?: false
            )
        }
    }

    override fun onBoardCategoryClick(post: Post) {
        MainActivity.start(activity)
        CalsazoApplication.changeFeedBoardType(post.boardType)
    }
}
