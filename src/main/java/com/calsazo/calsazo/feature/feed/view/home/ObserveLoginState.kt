/*
 * Refreshes the feeds on every login-state emission, whether logged in or out.
 */
package com.calsazo.calsazo.feature.feed.view.home

import kotlinx.coroutines.flow.collectLatest

suspend fun FeedHomeFragment.observeLoginState() {
    this.loginViewModel.isLoggedIn
        .collectLatest {
            this.refreshFeeds()
        }
}
