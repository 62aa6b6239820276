/*
 * Drives the feed's shimmer placeholder and content visibility from the loading status flow.
 * LOADING starts the shimmer. SUCCESS stops it and shows either the posts or the empty layout.
 * FAILED brings the shimmer back.
 */
package com.calsazo.calsazo.feature.feed.view.main

import android.view.View
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class FeedShimmerStatusCollector(
    private val fragment: FeedByBoardTypeFragment
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            LoadingStatus.LOADING -> {
                fragment.startShimmer()
            }
            LoadingStatus.SUCCESS -> {
                fragment.stopShimmer()
                fragment.binding.feedRecyclerview.visibility = View.VISIBLE
                // The view model's current list is read when SUCCESS arrives, so the posts must
                // already be stored before that status is emitted.
                if (fragment.postByBoardTypeViewModel.postsByBoardType.value.isEmpty()) {
                    fragment.binding.feedScrollView.visibility = View.GONE
                    fragment.binding.feedRecyclerviewShimmer.visibility = View.GONE
                    fragment.binding.feedEmptyLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding.feedScrollView.visibility = View.VISIBLE
                    fragment.binding.feedRecyclerviewShimmer.visibility = View.GONE
                    fragment.binding.feedEmptyLayout.visibility = View.GONE
                }
            }
            LoadingStatus.FAILED -> {
                // The shimmer restarts only if it was hidden, so a failure after a success brings
                // the placeholder back, while a failure during loading leaves it as is.
                if (fragment.binding.feedRecyclerviewShimmer.visibility == View.GONE) {
                    fragment.startShimmer()
                }
            }
            else -> {}
        }
    }
}
