/*
 * Hides the activity's loading view once the post-detail fetch reports SUCCESS; failed or other
 * statuses are not handled here.
 */
package com.calsazo.calsazo.feature.feed.view

import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class PostDetailLoadingCollector(private val activity: FeedDetailActivity) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            LoadingStatus.SUCCESS -> activity.hideLoadingView()
            else -> Unit
        }
    }
}
