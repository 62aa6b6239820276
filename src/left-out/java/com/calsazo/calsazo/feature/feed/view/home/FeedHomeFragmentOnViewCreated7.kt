/*
 * Reloads recent posts each time the application's refresh flow emits, for as long as this suspend
 * call runs.
 */
package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedHomeFragment.collectRefreshState() {
    CalsazoApplication.refreshStateFlow.collectLatest {
        recentPostViewModel.loadPosts()
    }
}
