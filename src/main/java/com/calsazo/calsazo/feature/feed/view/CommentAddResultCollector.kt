/*
 * On comment-add SUCCESS it clears the activity's reply target, on FAILED it shows a retry toast,
 * and other statuses do nothing.
 */
package com.calsazo.calsazo.feature.feed.view

import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.FlowCollector

class CommentAddResultCollector(private val activity: FeedDetailActivity) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            LoadingStatus.SUCCESS -> {
                // Cleared only on SUCCESS, so after a failed add the reply target stays set for a
                // retry.
                activity.currentFocusedParentReplyComment = null
            }
            LoadingStatus.FAILED -> {
                CalsazoApplication.showToast(activity, "Failed to add comment. Please try again.")
            }
            else -> Unit
        }
    }
}
