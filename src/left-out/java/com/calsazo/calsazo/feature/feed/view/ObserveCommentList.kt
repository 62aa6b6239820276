/*
 * Suspends collecting comment lists; CommentListCollector submits each non-null one.
 */
package com.calsazo.calsazo.feature.feed.view

suspend fun observeCommentList(activity: FeedDetailActivity) {
    activity.commentViewModel.commentListFlow().collect(CommentListCollector(activity))
}
