package com.calsazo.calsazo.feature.feed.view

/** Calls [FeedDetailActivity.scrollToLastComment] on the given activity. */
internal class FeedDetailActivityScrollToLastComment(
    private val activity: FeedDetailActivity,
) : () -> Unit {

    /**
     * Lets the activity's scroll be passed where a () -> Unit is expected.
     */
    override fun invoke() {
        activity.scrollToLastComment()
    }
}
