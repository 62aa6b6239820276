/*
 * Clamps the feed list's scroll position on each tab scroll-to-top signal, suspending until
 * cancelled.
 */
package com.calsazo.calsazo.feature.profile.view

internal suspend fun ProfileFeedFragment.observeProfileViewPagerPaging() {
    profileViewPagerViewModel.profileTabScrollToTop.collect(ProfileFeedClampScrollCollector(this))
}
