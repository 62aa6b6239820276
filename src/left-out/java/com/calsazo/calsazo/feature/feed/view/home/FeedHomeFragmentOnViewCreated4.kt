/*
 * Keeps the following-updates section in sync with followingPosts, showing posts only when the
 * user is logged in and the list has entries.
 */
package com.calsazo.calsazo.feature.feed.view.home

internal suspend fun FeedHomeFragment.collectFollowingPosts() {
    // A null list while logged in matches neither branch, so the section keeps its last contents.
    postMainViewModel.followingPosts.collect { posts ->
        if (loginViewModel.checkLoggedIn() && !posts.isNullOrEmpty()) {
            addFollowingUpdateAdaptersIfAbsent()
            followingUpdateRecyclerViewAdapter.submitList(posts)
        } else if (!loginViewModel.checkLoggedIn() || posts?.isEmpty() == true) {
            // Logged out or nothing to show: clear the following section.
            addFollowingUpdateAdapters()
            followingUpdateRecyclerViewAdapter.submitList(emptyList())
        }
    }
}
