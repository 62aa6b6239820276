/*
 * Fetches the fragment's board-type posts from the view model without a page number.
 */
package com.calsazo.calsazo.feature.feed.view.main

suspend fun FeedByBoardTypeFragment.loadPostsByBoardType() {

    postByBoardTypeViewModel.fetchPostsByBoardType(boardType)
}
