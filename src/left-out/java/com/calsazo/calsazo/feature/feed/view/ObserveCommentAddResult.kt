/*
 * Suspends collecting comment-add results, handing each to CommentAddResultCollector.
 */
package com.calsazo.calsazo.feature.feed.view

suspend fun observeCommentAddResult(activity: FeedDetailActivity) {
    activity.commentViewModel.commentAddResultFlow().collect(CommentAddResultCollector(activity))
}
