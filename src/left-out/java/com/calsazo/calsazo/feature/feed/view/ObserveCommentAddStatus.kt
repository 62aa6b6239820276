/*
 * Suspends collecting comment-add statuses, routing each to CommentAddFailureCollector.
 */
package com.calsazo.calsazo.feature.feed.view

suspend fun observeCommentAddStatus(activity: FeedDetailActivity) {
    activity.commentViewModel.commentAddStatusFlow().collect(CommentAddFailureCollector(activity))
}
