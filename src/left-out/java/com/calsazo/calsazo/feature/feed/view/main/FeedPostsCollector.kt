/*
 * Passes each emitted post list to the fragment's feed adapter; while the app reports being
 * offline, the list is dropped and the shown feed stays as it was.
 */
package com.calsazo.calsazo.feature.feed.view.main

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.FlowCollector

class FeedPostsCollector(
    private val fragment: FeedByBoardTypeFragment
) : FlowCollector<List<Post>> {
    override suspend fun emit(value: List<Post>) {
        if (!CalsazoApplication.isOnline()) return

        fragment.feedRecyclerviewAdapter.submitList(value)
    }
}
