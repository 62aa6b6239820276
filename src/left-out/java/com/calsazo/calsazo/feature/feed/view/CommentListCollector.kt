/*
 * Pushes each non-null comment list from the flow into the activity's comment adapter; a null
 * emission is skipped and leaves the shown list unchanged.
 */
package com.calsazo.calsazo.feature.feed.view

import com.calsazo.domain.feature.post.model.PostComment
import kotlinx.coroutines.flow.FlowCollector

class CommentListCollector(private val activity: FeedDetailActivity) : FlowCollector<List<PostComment>?> {
    override suspend fun emit(value: List<PostComment>?) {
        value?.let {
            activity.postCommentRecyclerViewAdapter.submitList(it, FeedActionRunnable(activity, 1))
        }
    }
}
