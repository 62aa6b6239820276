/*
 * Forwards taps on the following-update header to the fragment's globalViewModel, which selects
 * the following section.
 */
package com.calsazo.calsazo.feature.feed.view.home

class FeedHomeFragmentFollowingHeaderClickListener(private val fragment: FeedHomeFragment) :
    FollowingUpdateHeaderAdapter.OnItemClickListener {
    override fun onHeaderClick() {
        fragment.globalViewModel.selectFollowingSection()
    }
}
