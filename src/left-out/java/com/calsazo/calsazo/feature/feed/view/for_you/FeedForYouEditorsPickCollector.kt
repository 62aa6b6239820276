/*
 * Hands each emitted list of editor's pick posts to the fragment's view pager adapter to display.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import com.calsazo.domain.feature.post.model.Post

import kotlinx.coroutines.flow.FlowCollector

class FeedForYouEditorsPickCollector(private val fragment: FeedForYouFragment) : FlowCollector<List<Post>> {
    override suspend fun emit(value: List<Post>) {
        fragment.editorsPickViewPagerAdapter.submitList(value)
    }
}
