/*
 * Advances the fragment's page counter first, then fetches that page's posts.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

class FeedNextPageLoader(private val fragment: FeedForYouFragment) {
    suspend fun loadNextPage() {
        fragment.postMainViewModel.fetchMoreNewPosts(++fragment.page)
    }
}
