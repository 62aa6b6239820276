/*
 * Suspends while collecting login events, and refreshes the recent-post adapter once for each
 * event received.
 */
package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedForYouFragment.observeLoginEvents() {
    CalsazoApplication.loginEvents().collectLatest { recentPostAdapter.refresh() }
}
