/*
 * Handles the three buttons of the edit-my-post bottom sheet for a single post in a feed fragment.
 * Toggling privacy runs updatePrivateStatus in the fragment's scope. Editing opens the board-type
 * select screen through the fragment's result launcher. Deleting opens a confirmation sheet whose
 * answer goes to DeletePostClickListener.
 */
package com.calsazo.calsazo.feature.feed.view.main

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.edit_post.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.global.dialog.DeleteCheckBottomSheetDialog
import kotlinx.coroutines.launch

class FeedReportBottomSheetButtonClickListener(
    private val fragment: FeedByBoardTypeFragment,
    private val postData: Post
): FeedEditMyPostBottomSheetDialog.OnButtonClickListener {
    override fun onPrivateButtonClick(isChecked: Boolean) {
        // The coroutine is tied to the fragment's lifecycle scope, so the update is cancelled if
        // the fragment is destroyed first.
        fragment.lifecycleScope.launch {
            updatePrivateStatus(fragment, postData, isChecked)
        }
    }

    override fun onEditButtonClick() {
        val intent = Intent(fragment.context, EditPostBoardTypeSelectActivity::class.java).apply {
            // The receiving activity must read the post back under this same key.
            putExtra("editing_post", postData)
        }
        fragment.postEditResultLauncher.launch(intent)
    }

    override fun onDeleteButtonClick() {
        val deleteCheckBottomSheetDialog = DeleteCheckBottomSheetDialog(
            title = "Delete post",
            message = "Are you sure you want to permanently delete this post?",
            positiveInput = "Delete",
            negativeInput = "Cancel"
        )

        deleteCheckBottomSheetDialog.setButtonClickListener(DeletePostClickListener(fragment, postData))
        deleteCheckBottomSheetDialog.show(fragment.parentFragmentManager, "DeleteCheckDialog")
    }
}
