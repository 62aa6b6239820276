/*
 * Shows at most the first five trending posts. For example, a list of 8 posts shows indices 0 to
 * 4, and a list of 3 shows all three.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import com.calsazo.domain.feature.post.model.Post

import kotlinx.coroutines.flow.FlowCollector

class FeedForYouTrendingCollector(private val fragment: FeedForYouFragment) : FlowCollector<List<Post>> {
    override suspend fun emit(value: List<Post>) {
        if (value.size > 5) {
            fragment.trendingRecyclerViewAdapter.submitList(value.subList(0, 5))
        } else {
            fragment.trendingRecyclerViewAdapter.submitList(value)
        }
    }
}
