/*
 * Lets coroutine code on the fragment refresh its hot post view model.
 */
package com.calsazo.calsazo.feature.feed.view.home

internal suspend fun FeedForYouFragment.refreshHotPosts() {
    hotPostViewModel.refresh()
}
