/*
 * Wraps the activity's addCommentCount as a (Long) -> Unit function value for callback use.
 */
package com.calsazo.calsazo.feature.feed.view

/** Calls [FeedDetailActivity.addCommentCount] on the given activity. */
internal class FeedDetailActivityAddCommentCount(
    private val activity: FeedDetailActivity,
) : (Long) -> Unit {

    override fun invoke(commentCount: Long) {
        activity.addCommentCount(commentCount)
    }
}
