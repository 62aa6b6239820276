/*
 * Handles the options button on a post. Guests get nothing, the post's author gets the edit sheet,
 * and anyone else gets the report sheet. The current user comes from the login view model, and
 * each sheet is wired to a listener the fragment builds for this post.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportBottomSheetDialog

internal class FeedForYouOnItemOptionClick(
    private val fragment: FeedForYouFragment,
    private val post: Post
) {

    suspend fun execute() {
        // Guests return before the user lookup, so no sheet opens.
        if (fragment.isGuest()) return
        val resisterId = post.userId
        val user = fragment.loginViewModel.getUser()
        val myId = user.id
        // Ownership is decided by comparing the post's userId with the logged-in user's id.
        if (resisterId == myId) { // 본인일경우
            fragment.parentFragmentManager.let { fragmentManager ->
                val editDialogTag = "FeedEditBottomSheetDialog"
                val editDialog = fragmentManager.findFragmentByTag(editDialogTag)
                // If a sheet with this tag is already attached, returning here keeps repeated taps
                // from stacking a second one.
                if (editDialog != null) return
                FeedEditMyPostBottomSheetDialog(post.isPrivate)
                    .apply {
                        setButtonClickListener(fragment.onEditButtonClickListener(post))
                        show(fragmentManager, editDialogTag)
                    }
            }
        } else { // 남일경우
            fragment.parentFragmentManager.let { fragmentManager ->
                val editDialogTag = "FeedReportBottomSheetDialog"
                val editDialog = fragmentManager.findFragmentByTag(editDialogTag)
                // Same duplicate guard, keyed on the report sheet's own tag.
                if (editDialog != null) return
                ReportBottomSheetDialog()
                    .apply {
                        setButtonClickListener(fragment.onReportDialogButtonClickListener(post))
                        show(fragmentManager, editDialogTag)
                    }
            }
        }
    }
}
