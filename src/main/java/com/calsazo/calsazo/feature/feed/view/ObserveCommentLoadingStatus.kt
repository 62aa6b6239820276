/*
 * Suspends collecting comment loading status; LoadingStatusDialogCollector handles failures.
 */
package com.calsazo.calsazo.feature.feed.view

suspend fun observeCommentLoadingStatus(activity: FeedDetailActivity) {
    activity.commentViewModel.commentLoadingStatus.collect(LoadingStatusDialogCollector(activity))
}
