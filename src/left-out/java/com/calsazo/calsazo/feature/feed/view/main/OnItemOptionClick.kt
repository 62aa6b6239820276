/*
 * Picks the options sheet for a feed post: nothing for guests, an edit sheet when the post's user
 * id matches the logged-in user, and a report sheet otherwise. Each sheet is shown under a fixed
 * tag.
 */
package com.calsazo.calsazo.feature.feed.view.main

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportBottomSheetDialog

internal suspend fun FeedByBoardTypeFragment.onItemOptionClick(post: Post) {
    if (isGuest()) return

    if (
        post.userId ==  loginViewModel.getUser().id
    ) {
        val currentBS =
            parentFragmentManager.findFragmentByTag("FeedEditBottomSheetDialog")
        // A sheet already showing under this tag blocks a second one, so repeated taps open only
        // one.
        if (currentBS != null) return
        FeedEditMyPostBottomSheetDialog(post.isPrivate).apply {
            setButtonClickListener(onFeedReportBottomSheetDialogButtonClickListener(post))
        }.show(
            parentFragmentManager,
            "FeedEditBottomSheetDialog"
        )
    } else {
        val currentBS =
            parentFragmentManager.findFragmentByTag("FeedReportBottomSheetDialog")
        if (currentBS != null) return
        ReportBottomSheetDialog().apply {
            setButtonClickListener(onReportDialogButtonClickListener(post))
        }.show(parentFragmentManager, "FeedReportBottomSheetDialog")
    }
}
