package com.calsazo.calsazo.feature.feed.view

/**
 * Callbacks of the comment-count row of the detail screen; the row has no action of its own yet.
 */
interface FeedDetailCommentCountListener
