/*
 * Ignores the emitted Unit and asks the paging view model to reload its posts.
 */
package com.calsazo.calsazo.feature.profile.view

internal class FollowingRefresher(
    private val fragment: ProfileFeedFragment,
) {
    suspend fun refresh(unit: Unit) {
        fragment.profilePostPagingViewModel.refresh()
    }
}
