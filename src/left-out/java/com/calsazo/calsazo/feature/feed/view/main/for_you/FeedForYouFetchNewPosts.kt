/*
 * Suspending command that asks the fragment's postMainViewModel to fetch new posts.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

internal class FeedForYouFetchNewPosts(
    private val fragment: FeedForYouFragment
) {

    suspend fun execute() {
        fragment.postMainViewModel.fetchNewPosts()
    }
}
