/*
 * Suspending command that asks the fragment's hotPostViewModel to fetch hot posts.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

internal class FeedForYouFetchHotPosts(
    private val fragment: FeedForYouFragment
) {

    suspend fun execute() {
        fragment.hotPostViewModel.fetchHotPosts()
    }
}
