/*
 * Suspending command that asks the fragment's postMainViewModel to fetch editors'-pick posts.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

internal class FeedForYouFetchEditorsPickPosts(
    private val fragment: FeedForYouFragment
) {

    suspend fun execute() {
        fragment.postMainViewModel.fetchEditorsPickPosts()
    }
}
