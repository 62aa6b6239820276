/*
 * Reloads the profile feed through a new FollowingRefresher each time refreshState emits.
 */
package com.calsazo.calsazo.feature.profile.view

internal class FollowingRefreshObserver(
    private val fragment: ProfileFeedFragment,
) {
    suspend fun observe() {
        fragment.profilePostPagingViewModel.refreshState.collect { FollowingRefresher(fragment).refresh(it) }
    }
}
