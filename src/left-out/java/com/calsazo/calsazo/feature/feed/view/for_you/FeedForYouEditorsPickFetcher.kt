/*
 * Starts a fetch of editor's pick posts through the fragment's view model.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

class FeedForYouEditorsPickFetcher(private val fragment: FeedForYouFragment) {
    suspend operator fun invoke() {
        fragment.epPostViewModel.fetchEditorsPickPosts()
    }
}
