/*
 * Routes a tap on the trending header to the shared view model's hot-section selection.
 */
package com.calsazo.calsazo.feature.feed.view.home

class TrendingHeaderClickListener(private val fragment: FeedHomeFragment) : TrendingHeaderAdapter.OnItemClickListener {
    override fun onClick() {
        fragment.globalViewModel.selectHotSection()
    }
}
