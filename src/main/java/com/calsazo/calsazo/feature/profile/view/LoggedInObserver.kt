/*
 * Forwards each login-state emission to LoggedInRefresher, which reloads the feed for either
 * value.
 */
package com.calsazo.calsazo.feature.profile.view

internal class LoggedInObserver(
    private val fragment: ProfileFeedFragment,
) {
    suspend fun observe() {
        fragment.loginViewModel.isLoggedIn.collect { loggedIn ->
            LoggedInRefresher(fragment).refresh(loggedIn)
        }
    }
}
