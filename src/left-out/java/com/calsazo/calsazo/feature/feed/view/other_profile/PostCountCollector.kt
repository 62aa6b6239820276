/*
 * Shows a post list's count and its total likes in the overview; for example, likes of 3 and 5
 * give "2" posts and "8" claps.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.domain.feature.post.model.Post
import kotlinx.coroutines.flow.FlowCollector

class PostCountCollector(
    private val activity: OtherProfileActivity
) : FlowCollector<List<Post>> {
    override suspend fun emit(value: List<Post>) {
        activity.binding.otherProfileOverviewFeedTextview.text = value.size.toString()
        // Summed as Long so that large totals do not overflow Int.
        activity.binding.otherProfileOverviewClapTextview.text = value.sumOf { it.likeCount.toLong() }.toString()
    }
}
