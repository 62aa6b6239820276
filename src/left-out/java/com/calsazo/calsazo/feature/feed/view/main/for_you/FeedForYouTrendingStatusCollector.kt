/*
 * Drives the trending section's views from the hot-post loading status. Loading and failure start
 * the shimmer and hide the list. Success stops the shimmer, shows the list, and swaps between the
 * trending frame and the empty layout. Emptiness comes from hotPostViewModel's current hotPosts,
 * not from the list the trending collector cuts down to five.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import android.view.View
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.model.LoadingStatus.FAILED
import com.calsazo.domain.global.model.LoadingStatus.LOADING
import com.calsazo.domain.global.model.LoadingStatus.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

internal class FeedForYouTrendingStatusCollector(
    private val fragment: FeedForYouFragment
) : FlowCollector<LoadingStatus> {

    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            SUCCESS -> {
                fragment.apply {
                    stopTrendingFeedShimmer()

                    binding.feedTrendingRecyclerview.visibility = View.VISIBLE
                    // Even a one-post result counts as non-empty; only a list with zero posts
                    // shows the empty layout.
                    if (
                        hotPostViewModel.hotPosts.value.isEmpty()
                    ) { // 모두 비어있는 경우
                        binding.feedTrendingFrame.visibility = View.GONE
                        binding.feedTrendingEmptyLayout.visibility = View.VISIBLE
                    } else { // 비어있지 않은 경우
                        binding.feedTrendingFrame.visibility = View.VISIBLE
                        binding.feedTrendingEmptyLayout.visibility = View.GONE
                    }
                }
            }

            LOADING -> {
                fragment.apply {
                    startTrendingFeedShimmer()
                    binding.feedTrendingRecyclerview.visibility = View.GONE

                }
            }

            // Failure is drawn exactly like loading, with no separate error state.
            FAILED -> {
                fragment.apply {
                    startTrendingFeedShimmer()

                    binding.feedTrendingRecyclerview.visibility = View.GONE
                }
            }
            else -> {}
        }
    }
}
