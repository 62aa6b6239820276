/*
 * Reacts to the private, edit and delete buttons of the owner's post sheet, each acting on the one
 * post the listener was built with. Private and delete both send a modified copy of that post to
 * the server through the fragment's view model inside its lifecycle scope. Both wrap the call in
 * the app's loading dialog and update the fragment's adapter on success. Edit only opens the
 * board-type selection screen, passing the post, through the fragment's edit result launcher.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.edit_post.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.global.dialog.DeleteCheckBottomSheetDialog
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LogUtil

import kotlinx.coroutines.launch

class FeedForYouEditButtonClickListener(
    private val fragment: FeedForYouFragment,
    private val postData: Post
) : FeedEditMyPostBottomSheetDialog.OnButtonClickListener {
    override fun onPrivateButtonClick(isChecked: Boolean) {
        fragment.lifecycleScope.launch {
            CalsazoApplication.showLoadingDialog(fragment.parentFragmentManager)
            fragment.postMainViewModel
                .updatePostToServer(
                    post = postData.copy(
                        isPrivate = isChecked
                    )
                )
                .onSuccess { post ->
                    fragment.feedNewRecyclerviewAdapter.updatePost(post)
                    CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
                }
                .onFailure {
                    CalsazoApplication.showToast(fragment.context, "Oops, something went wrong. Please try again later.")
                    LogUtil.e("Private 설정 변경 실패 ${it.message}")
                }
            // Runs after both outcomes, so the loading dialog is also dismissed when the update
            // fails, since the onFailure branch does not dismiss it.
            CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
        }
    }

    override fun onEditButtonClick() {
        Intent(fragment.context, EditPostBoardTypeSelectActivity::class.java).apply {
            putExtra("editing_post", postData)
            fragment.postEditResultLauncher.launch(this)
        }
    }

    override fun onDeleteButtonClick() {
        // The server update runs only from this dialog's confirm callback.
        val dialog = DeleteCheckBottomSheetDialog("Delete post", "Are you sure you want to permanently delete this post?", "Delete", "Cancel")
        dialog.setButtonClickListener(object : DeleteCheckBottomSheetDialog.OnButtonClickListener {
            override fun onConfirmButtonClicked() {
                CalsazoApplication.vibrateClick()
                // Shown before the coroutine starts and dismissed in both the success and failure
                // branches.
                CalsazoApplication.showLoadingDialog(fragment.parentFragmentManager)
                fragment.lifecycleScope.launch {
                    // Deletion is a soft delete: the post and each of its manual items are marked
                    // deleted and sent together as one update rather than removed by a separate
                    // call.
                    var post = postData.updateDeleted(true)
                    val items = postData.manualItems.map { it.updateDeleted(true) }
                    post = post.updateManualItems(items)
                    fragment.postMainViewModel
                        .updatePostToServer(
                            post = post
                        )
                        .onSuccess {
                            fragment.feedNewRecyclerviewAdapter.deletePost(post)
                            CalsazoApplication.showToast(fragment.context, "Deleted!")
                            CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
                            // Sent only after the adapter has dropped the post, so other listeners
                            // of the app's events learn that a post changed.
                            CalsazoEvents.sendEditPostEvent()
                        }
                        .onFailure {
                            CalsazoApplication.showToast(
                                fragment.context,
                                "Oops, something went wrong. Please try again later."
                            )
                            LogUtil.e("Delete Fail ${it.message}")
                            CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
                        }
                }
            }
        })
        dialog.show(fragment.parentFragmentManager, "DeleteCheckDialog")
    }
}
