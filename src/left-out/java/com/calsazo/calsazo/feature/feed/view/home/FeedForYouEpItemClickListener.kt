/*
 * Handles a tap on an Ep pager item by passing only the tapped post to the owning fragment's
 * openFeedDetail.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.View
import com.calsazo.domain.feature.post.model.Post

class FeedForYouEpItemClickListener(private val fragment: FeedForYouFragment) :
    EpViewPagerAdapter.OnItemClickListener {
    override fun onItemClick(view: View, post: Post) {
        fragment.openFeedDetail(post)
    }
}
