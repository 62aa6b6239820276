/*
 * Feeds each emitted editors'-pick post list into the fragment's view-pager adapter, dropping
 * emissions entirely while the device is offline.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.FlowCollector

internal class FeedForYouEditorsPickCollector(
    private val fragment: FeedForYouFragment
) : FlowCollector<List<Post>?> {

    override suspend fun emit(value: List<Post>?) {
        // Offline emissions are skipped, so the adapter keeps its previous list.
        if (!CalsazoApplication.isOnline()) return
        fragment.feedEditorsPickViewPagerViewAdapter.submitList(value)
    }
}
