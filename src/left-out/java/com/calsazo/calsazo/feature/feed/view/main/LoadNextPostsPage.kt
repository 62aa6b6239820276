/*
 * Increments page before fetching, so a page of 1 requests page 2 and stays at 2.
 */
package com.calsazo.calsazo.feature.feed.view.main

suspend fun FeedByBoardTypeFragment.loadNextPostsPage() {
    postByBoardTypeViewModel.fetchMorePostsByBoardType(boardType, ++page)
}
