/*
 * Shows at most five hot posts in the trending list and redraws on each emission.
 */
package com.calsazo.calsazo.feature.feed.view.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedHomeFragment.collectHotPosts() {
    hotPostViewModel.hotPosts.collectLatest { posts ->
        if (posts.size > 5) {
            // For example, twelve posts are cut to indices 0 through 4.
            trendingRecyclerViewAdapter.submitList(posts.subList(0, 5))
        } else {
            trendingRecyclerViewAdapter.submitList(posts)
        }
    }
}
