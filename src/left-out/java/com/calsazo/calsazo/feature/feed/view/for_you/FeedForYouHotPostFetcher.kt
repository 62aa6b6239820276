/*
 * Starts a fetch of hot posts through the fragment's hot post view model.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

class FeedForYouHotPostFetcher(private val forYouFragment: FeedForYouFragment) {
    suspend operator fun invoke() {
        forYouFragment.hotPostViewModel.fetchHotPosts()
    }
}
