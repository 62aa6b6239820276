/*
 * Pushes every editor's-pick post list emitted by the view model into the pager adapter.
 */
package com.calsazo.calsazo.feature.feed.view.home

import kotlinx.coroutines.flow.collectLatest

suspend fun FeedHomeFragment.observeEditorsPick() {
        this.epPostViewModel.editorsPickPostsFlow().collectLatest { posts ->
            this.editorsPickViewPagerAdapter.submitList(posts)
        }
}
