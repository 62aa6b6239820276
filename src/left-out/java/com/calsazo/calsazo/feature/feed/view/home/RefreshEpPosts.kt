/*
 * Lets coroutine code on the fragment refresh its Ep post view model.
 */
package com.calsazo.calsazo.feature.feed.view.home

internal suspend fun FeedForYouFragment.refreshEpPosts() {
    epPostViewModel.refresh()
}
