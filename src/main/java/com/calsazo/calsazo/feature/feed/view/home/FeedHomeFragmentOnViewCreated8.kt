/*
 * Asks postMainViewModel to fetch updated following users whenever the application's
 * following-feed refresh flow emits, ignoring the emitted value.
 */
package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedHomeFragment.collectFollowingFeedRefresh() {
    CalsazoApplication.followingFeedRefreshState.collectLatest {
        postMainViewModel.fetchUpdatedFollowingUsers()
    }
}
