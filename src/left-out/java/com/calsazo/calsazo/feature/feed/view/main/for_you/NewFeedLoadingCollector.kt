/*
 * Drives the fragment's new-feed section from a flow of loading statuses, showing a shimmer while
 * loading and either the post list or an empty placeholder on success.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import androidx.core.view.isVisible
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class NewFeedLoadingCollector(private val fragment: FeedForYouFragment) : FlowCollector<LoadingStatus> {
    override suspend fun emit(newFeedStatus: LoadingStatus) {
        when (newFeedStatus) {
            LoadingStatus.LOADING -> {
                fragment.startNewFeedShimmer()
                fragment.binding.feedNewRecyclerview.isVisible = false
            }
            LoadingStatus.SUCCESS -> {
                fragment.stopNewFeedShimmer()
                fragment.binding.feedNewRecyclerview.isVisible = true
                // Reads the view model's new posts at the moment SUCCESS arrives. An empty list
                // hides the feed frame and shows the empty layout instead.
                if (fragment.postMainViewModel.newPosts.value.isEmpty()) {
                    fragment.binding.feedNewFrame.isVisible = false
                    fragment.binding.feedNewEmptyLayout.isVisible = true
                } else {
                    fragment.binding.feedNewFrame.isVisible = true
                    fragment.binding.feedNewEmptyLayout.isVisible = false
                }
            }
            LoadingStatus.FAILED -> {
                // FAILED keeps the shimmer running and the list hidden, just as LOADING does.
                fragment.startNewFeedShimmer()
                fragment.binding.feedNewRecyclerview.isVisible = false
            }
            else -> {}
        }
    }
}
