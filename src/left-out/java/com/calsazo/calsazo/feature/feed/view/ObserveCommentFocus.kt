/*
 * Suspends collecting focus flags; CommentFocusCollector applies each to the input.
 */
package com.calsazo.calsazo.feature.feed.view

suspend fun observeCommentFocus(activity: FeedDetailActivity) {
    activity.commentViewModel.commentFocusFlow().collect(CommentFocusCollector(activity))
}
