/*
 * Suspends collecting post-detail fetch status into PostDetailLoadingCollector.
 */
package com.calsazo.calsazo.feature.feed.view

suspend fun observePostDetailLoading(activity: FeedDetailActivity) {
    activity.postDetailViewModel.feedDetailFetchLoadingStatus.collect(PostDetailLoadingCollector(activity))
}
