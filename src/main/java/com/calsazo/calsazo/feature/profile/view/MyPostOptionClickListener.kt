/*
 * Handles the delete, edit and private buttons of the bottom sheet for the single post in
 * postData. It works through the fragment's view models, dialogs and result launchers. Delete
 * shows a confirmation first. After confirmation it shows a loading dialog, which both the success
 * and failure branches close. Edit hands the post's seq and board type to the board-type selection
 * screen, and its result comes back through postEditResultLauncher. The private toggle sends a
 * copy of the post with the new flag.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.edit.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.launch

class MyPostOptionClickListener(
    private val fragment: OtherProfileFeedFragment,
    private val postData: Post
): FeedEditMyPostBottomSheetDialog.OnButtonClickListener {
    override fun onDeleteButtonClick() {
        BasicDialog.showAlertDialog(
            fragment,
            R.string.delete_post_dialog_title,
            R.string.delete_post_dialog_message,
            R.string.delete_post_dialog_confirm,
            null,
            R.string.delete_post_dialog_cancel,
            onPositiveClick = {
                CalsazoApplication.vibrate()
                CalsazoApplication.showLoadingDialog(fragment.parentFragmentManager)
                fragment.lifecycleScope.launch {
                    // The server call uses the seq of the marked copy, and the same copy is logged
                    // after a successful delete.
                    val deletedPost = postData.markDeleted()
                    fragment.postMainViewModel
                        .deletePostToServer(deletedPost.seq)
                        .onSuccess {
                            // Both the profile list and the global feed are refreshed, so the
                            // deleted post leaves both.
                            fragment.otherProfileViewModel.refreshPosts()
                            CalsazoApplication.refreshFeed()
                            CalsazoApplication.showToast(fragment.context, "Deleted!")
                            // The loading dialog is dismissed on each outcome, so it never stays
                            // open after the request ends.
                            CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)

                            CalsazoEvents.logDeletePost(deletedPost)
                        }.onFailure {
                            CalsazoApplication.showToast(
                                fragment.context, "Oops, something went wrong. Please try again later."
                            )
                            CalsazoApplication.getLogRepository()
                                .logError("Failed to Delete Post", "df_log", it)
                            CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
                        }
                }
            }
        )
    }

    override fun onEditButtonClick() {
        val args = mapOf(
            "editing_post_seq" to postData.seq,
            "editing_post_boardtype" to postData.boardType
        )
        // ActivityTransition's scope is needed to call launchFromFragment on the fragment.
        with(ActivityTransition) { fragment.launchFromFragment(
            EditPostBoardTypeSelectActivity::class.java,
            args,
            fragment.postEditResultLauncher
        ) }
    }

    override fun onPrivateButtonClick(isChecked: Boolean) {
        fragment.lifecycleScope.launch {
            // copy leaves postData unchanged, so only the server gets the new isPrivate value.
            fragment.postMainViewModel
                .updatePostToServer(postData.copy(isPrivate = isChecked))
                .onSuccess {
                    // On success only the global feed is refreshed, not the profile list.
                    CalsazoApplication.refreshFeed()
                }.onFailure {
                    CalsazoApplication.showToast(
                        fragment.context, "Oops, something went wrong. Please try again later."
                    )
                    CalsazoApplication.getLogRepository()
                        .logError("Private 설정 변경 실패.", "df_log", it)
                }
        }
    }

}
