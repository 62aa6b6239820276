/*
 * Suspends while collecting editors' pick lists, submitting each one to the view-pager adapter.
 */
package com.calsazo.calsazo.feature.feed.view.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FeedForYouFragment.observeEditorsPicks() {
    epPostViewModel.editorsPickPosts.collectLatest { editorsPickViewPagerAdapter.submitList(it) }
}
