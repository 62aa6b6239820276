/*
 * Requests more recent posts, passing every post the adapter now shows; rows without a post are
 * dropped first.
 */
package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.domain.feature.post.model.Posts

class RecentPostsRefresher(private val fragment: FeedHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.recentPostViewModel.fetchMorePosts(
            Posts(fragment.recentPostAdapter.currentList.mapNotNull { it.post })
        )
    }
}
