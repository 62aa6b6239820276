/*
 * On each refresh-and-scroll-to-top emission, fetches recent posts, waits, then adjusts the
 * for-you list's scroll position.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.util.ViewUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedHomeFragment.collectRefreshAndScrollToTop() {
    CalsazoApplication.refreshAndScrollToTopState.collectLatest {
        recentPostViewModel.fetchPosts()
        // A newer emission during this 800 ms wait cancels it, so the older request never scrolls.
        delay(800L)
        // When the fragment's view or the list is gone, the scroll step is skipped.
        view?.findViewById<RecyclerView>(
            R.id.for_you_home_recyclerview
        )?.let { ViewUtil.clampScrollPosition(it) }
    }
}
