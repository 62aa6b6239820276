package com.calsazo.calsazo.feature.feed.view.for_you

import kotlinx.coroutines.delay

class FeedForYouRecentRefresher(private val feedForYouFragment: FeedForYouFragment) {
    suspend operator fun invoke() {
        feedForYouFragment.apply {
            // The scroll happens after a fixed 800 ms, whether or not loading has finished.
            recentPostAdapter.refresh()
            // Give the refreshed list time to load before scrolling
            delay(800L)
            scrollToTop()
        }
    }
}
