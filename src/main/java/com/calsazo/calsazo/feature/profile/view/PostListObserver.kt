/*
 * Pushes each posts emission from the paging view model into the feed adapter through
 * PostListUpdater.
 */
package com.calsazo.calsazo.feature.profile.view

internal class PostListObserver(
    private val fragment: ProfileFeedFragment,
) {
    suspend fun observe() {
        fragment.profilePostPagingViewModel.posts.collect { posts ->
            PostListUpdater(fragment).update(posts)
        }
    }
}
