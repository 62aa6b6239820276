/*
 * Maps each editors'-pick loading status onto the fragment's views. Loading and failure both start
 * the shimmer and hide the list. Success stops the shimmer, shows the list, and chooses between
 * the content frame and the empty layout.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import android.view.View
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.model.LoadingStatus.FAILED
import com.calsazo.domain.global.model.LoadingStatus.LOADING
import com.calsazo.domain.global.model.LoadingStatus.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

internal class FeedForYouEditorsPickStatusCollector(
    private val fragment: FeedForYouFragment
) : FlowCollector<LoadingStatus> {

    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            SUCCESS -> {
                fragment.apply {
                    stopEditorsPickFeedShimmer()

                    binding.feedEditorsPickRecyclerview.visibility = View.VISIBLE
                    // Emptiness is read from the view model's current editorsPickFeeds value, not
                    // from the status itself, so that list must already be updated when SUCCESS
                    // arrives.
                    if (postMainViewModel.editorsPickFeeds.value.isEmpty()) {
                        binding.feedMainFrame.visibility = View.GONE
                        binding.feedEditorsPickEmptyLayout.visibility = View.VISIBLE
                    } else {
                        binding.feedMainFrame.visibility = View.VISIBLE
                        binding.feedEditorsPickEmptyLayout.visibility = View.GONE
                    }
                }
            }

            LOADING -> {
                fragment.apply {
                    startEditorsPickFeedShimmer()

                    binding.feedEditorsPickRecyclerview.visibility = View.GONE
                }
            }

            // A failure looks the same as loading: the shimmer keeps running and no error layout
            // is shown.
            FAILED -> {
                fragment.apply {
                    startEditorsPickFeedShimmer()

                    binding.feedEditorsPickRecyclerview.visibility = View.GONE
                }
            }
            else -> {}
        }
    }
}
