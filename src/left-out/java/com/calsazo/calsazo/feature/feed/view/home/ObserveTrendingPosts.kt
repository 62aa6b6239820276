/*
 * Suspends while collecting hot-post lists and submits each to the trending adapter; a longer list
 * is passed as a subList view of its first elements.
 */
package com.calsazo.calsazo.feature.feed.view.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedForYouFragment.observeTrendingPosts() {
    hotPostViewModel.hotPosts.collectLatest { posts ->
        // At most five trending posts are shown
        if (posts.size > 5) trendingRecyclerViewAdapter.submitList(posts.subList(0, 5))
        else trendingRecyclerViewAdapter.submitList(posts)
    }
}
