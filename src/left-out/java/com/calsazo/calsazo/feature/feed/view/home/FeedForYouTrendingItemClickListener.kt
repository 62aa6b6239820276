/*
 * Handles a tap on a trending list item by passing the tapped post to the owning fragment's
 * openFeedDetail.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.View
import com.calsazo.domain.feature.post.model.Post

class FeedForYouTrendingItemClickListener(private val fragment: FeedForYouFragment) :
    TrendingRecyclerViewAdapter.OnItemClickListener {
    override fun onItemClick(view: View, post: Post) {
        fragment.openFeedDetail(post)
    }
}
