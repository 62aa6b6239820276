package com.calsazo.calsazo.feature.profile.view

/**
 * A new instance is created per emission and holds no state between calls.
 */
internal class LoggedInRefresher(private val fragment: ProfileFeedFragment) {
    // Reloads the feed whenever the login state changes, whatever the new state is.
    suspend fun refresh(loggedIn: Boolean) {
        fragment.profilePostPagingViewModel.refresh()
    }
}
