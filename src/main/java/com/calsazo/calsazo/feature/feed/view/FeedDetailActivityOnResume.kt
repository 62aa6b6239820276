/*
 * Reloads the post detail, then its comments, when a post seq is set.
 */
package com.calsazo.calsazo.feature.feed.view

suspend fun FeedDetailActivity.fetchOnResume() {
    postSeq?.let { seq ->
        fetchPostDetail(seq)
        fetchComments(seq)
    }
}
