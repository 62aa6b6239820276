/*
 * Shows at most five trending posts in the fragment's view pager, skipping emissions while
 * offline.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.FlowCollector

internal class FeedForYouTrendingCollector(
    private val fragment: FeedForYouFragment
) : FlowCollector<List<Post>?> {

    override suspend fun emit(value: List<Post>?) {
        if (!CalsazoApplication.isOnline()) return
        // For example, eight posts become subList(0, 5), a view of the first five; five or fewer
        // are passed through whole.
        if (value?.size!! > 5) fragment.feedTrendingViewPagerViewAdapter.submitList(value.subList(0, 5))
        else fragment.feedTrendingViewPagerViewAdapter.submitList(value)
    }
}
