/*
 * On each refresh event, reloads recent posts, waits 800 ms, then scrolls to the top; a newer
 * event cancels a still-pending scroll.
 */
package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedForYouFragment.observeRefreshEvents() {
    CalsazoApplication.refreshEvents().collectLatest {
        recentPostAdapter.refresh()
        delay(800)
        scrollToTop()
    }
}
