/*
 * Opens the options sheet for a tapped feed post. Guests get nothing. The post's owner gets the
 * edit sheet, and anyone else gets the report sheet. Each sheet's button listener is built by the
 * fragment for that post.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportBottomSheetDialog

class FeedForYouItemOptionClick(private val fragment: FeedForYouFragment, private val post: Post) {
    suspend operator fun invoke() {
        // Guests leave before the user lookup, so no sheet is shown for them.
        if (fragment.isGuest()) return
        // Own posts open the edit sheet, other users' posts open the report sheet
        if (post.userId == fragment.loginViewModel.getUser().id) {
            // If a sheet with this tag is already in the fragment manager, a second tap does
            // nothing, so the sheets never stack.
            if (fragment.parentFragmentManager.findFragmentByTag("FeedEditBottomSheetDialog") != null) return
            FeedEditMyPostBottomSheetDialog(post.isPrivate).apply {
                setButtonClickListener(fragment.onEditButtonClickListener(post))
                show(fragment.parentFragmentManager, "FeedEditBottomSheetDialog")
            }
        } else {
            // The same duplicate guard applies to the report sheet, under its own tag.
            if (fragment.parentFragmentManager.findFragmentByTag("FeedReportBottomSheetDialog") != null) return
            ReportBottomSheetDialog().apply {
                setButtonClickListener(fragment.onReportDialogButtonClickListener(post))
                show(fragment.parentFragmentManager, "FeedReportBottomSheetDialog")
            }
        }
    }
}
