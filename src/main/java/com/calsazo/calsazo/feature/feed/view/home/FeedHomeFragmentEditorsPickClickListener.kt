/*
 * Handles taps on editors' pick pager items by logging an analytics event, then opening that
 * post's detail screen through the owning fragment.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.View
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.global.event.CalsazoEventManager

class FeedHomeFragmentEditorsPickClickListener(private val fragment: FeedHomeFragment) :
    EpViewPagerAdapter.OnItemClickListener {
    override fun onItemClick(view: View, post: Post) {
        // The event carries no extra parameters.
        CalsazoEventManager.logEvent("click_post_editors_pick", null)
        fragment.openFeedDetail(post)
    }
}
