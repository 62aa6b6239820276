/*
 * Handles a tap on a followed user by logging an analytics event, then fetching the signed-in user
 * and opening the tapped user's profile.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

class FollowingUserClickListener(private val fragment: FeedHomeFragment) : FollowingUpdateRecyclerViewAdapter.OnItemClickListener {
    override fun onUserClick(user: PublicUser) {
        CalsazoEventManager.logEvent("click_feed_following_profile", null)

        // Runs in lifecycleScope, so the fetch and navigation are cancelled if the fragment's
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            // The activity is taken before the signed-in user is fetched
            val activity = fragment.activity
            val currentUser = fragment.loginViewModel.fetchUser()
            // isMe is true only when the tapped user's seq equals the signed-in user's seq.
            OtherProfileActivity.startProfile(
                activity = activity,
                user = user,
                isMe = currentUser.seq == user.seq
            )
        }
    }
}
