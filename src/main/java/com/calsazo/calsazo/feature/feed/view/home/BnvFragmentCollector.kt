/*
 * Listens to the shared scroll-to-top signal and, when the feed page is named, clamps the home
 * feed list's scroll position; collect suspends until the flow ends or its coroutine is cancelled.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.BNVFragmentType
import com.calsazo.calsazo.global.util.ViewUtil

class BnvFragmentCollector(private val fragment: FeedHomeFragment) {
    suspend fun collect() {
        fragment.globalViewModel.scrollToTop.collect { page ->
            when(page) {
                BNVFragmentType.FRAGMENT_FEED -> {
                    // Does nothing when the fragment has no view or the list is missing from it.
                    fragment.view?.findViewById<RecyclerView>(
                        R.id.for_you_home_recyclerview)?.let {
                        ViewUtil.clampScrollPosition(it)
                    }
                }
                else -> { }
            }
        }
    }
}
