/*
 * Pushes each emitted new-posts list into the fragment's recycler adapter, ignoring emissions
 * while offline.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.FlowCollector

internal class FeedForYouNewPostsCollector(
    private val fragment: FeedForYouFragment
) : FlowCollector<List<Post>?> {

    override suspend fun emit(value: List<Post>?) {
        // A null list is passed on to submitList unchanged.
        if (!CalsazoApplication.isOnline()) return
        fragment.feedNewRecyclerviewAdapter.submitList(value)
    }
}
