/*
 * Shows a retry toast whenever the comment-add status is FAILED; every other status is ignored, so
 * no feedback for success comes from here.
 */
package com.calsazo.calsazo.feature.feed.view

import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.FlowCollector

class CommentAddFailureCollector(private val activity: FeedDetailActivity) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            LoadingStatus.FAILED -> {
                CalsazoApplication.showToast(activity, "Failed to add comment. Please try again.")
            }
            else -> Unit
        }
    }
}
