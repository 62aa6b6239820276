/*
 * Reloads the feed, waits 800 ms, then clamps the feed list's scroll position.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.util.ViewUtil
import kotlinx.coroutines.delay

internal class ScrollToTopHandler(
    private val fragment: ProfileFeedFragment,
) {
    suspend fun handle(unit: Unit) {
        fragment.profilePostPagingViewModel.refresh()
        delay(800L)
        // view is null after the fragment's view is destroyed, so the clamp is skipped in that
        // case.
        fragment.view?.findViewById<RecyclerView>(
            R.id.profile_feed_recyclerview
        )?.let { ViewUtil.clampScrollPosition(it) }
    }
}
