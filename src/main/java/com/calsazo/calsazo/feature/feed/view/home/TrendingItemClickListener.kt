/*
 * Opens the detail screen for a tapped trending post through the fragment; the tapped view is
 * ignored.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.View
import com.calsazo.domain.feature.post.model.Post

class TrendingItemClickListener(private val fragment: FeedHomeFragment) : TrendingRecyclerViewAdapter.OnItemClickListener {
    override fun onItemClick(view: View, post: Post) {
        fragment.openFeedDetail(post)
    }
}
