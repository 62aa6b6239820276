/*
 * Handles the three actions of the my-post options bottom sheet for one post shown in the feed
 * home fragment. Deleting asks for confirmation in an alert dialog, and DeletePostAction runs on
 * the post only after the positive button is pressed. Editing opens the board-type selection
 * screen with the post's seq and board type as extras, and the result comes back through the
 * fragment's postEditResultLauncher. Toggling privacy sends a copy of the post with the new flag
 * to the server, then refreshes the feeds on success or shows a toast and logs the error on
 * failure.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.edit.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.launch

class MyPostOptionClickListener (
    private val fragment: FeedHomeFragment,
    private val postData: Post,
    ) : FeedEditMyPostBottomSheetDialog.OnButtonClickListener {

    // 피드 > 포스트 > 더보기 > 포스트 삭제
    override fun onDeleteButtonClick() {
        BasicDialog.showAlertDialog(
            fragment = fragment,
            titleResId = R.string.delete_post_dialog_title,
            messageResId = R.string.delete_post_dialog_message,
            positiveButtonResId = R.string.delete_post_dialog_confirm,
            onPositiveClick = {
                DeletePostAction(fragment, postData)()
            },
            negativeButtonResId = R.string.delete_post_dialog_cancel,
        )
    }

    // 피드 > 포스트 > 더보기 > 게시판 유형 전환
    override fun onEditButtonClick() {
        ActivityTransition.launchWithExtras(
            activity = fragment.requireActivity(),
            target = EditPostBoardTypeSelectActivity::class.java,
            extras = mapOf(
                Pair("editing_post_seq", postData.seq),
                Pair("editing_post_boardtype", postData.boardType),
            ),
            launch = fragment.postEditResultLauncher
        )
    }

    // 피드 > 포스트 > 더보기 > 비공개 설정 변경
    override fun onPrivateButtonClick(isChecked: Boolean) {
        val uploadScope = fragment.lifecycleScope
        // Tying the upload to the fragment's lifecycle scope cancels it if the fragment is
        // destroyed.
        uploadScope.launch {
            // Sends a copy, so postData held by this listener keeps its old private flag.
            val result = fragment.postMainViewModel.updatePostToServer(
                postData.copy(isPrivate = isChecked)
            )
            // Success and failure are checked separately, and only one of them can apply to a
            // Result.
            if (result.isSuccess) {
                fragment.refreshFeeds()
            }
            result.onFailure { exception ->
                CalsazoApplication.run {
                    showToast(
                        context = fragment.requireContext(),
                        message = "Oops, something went wrong. Please try again later.",
                    )
                    getLogRepository().log(
                        message = "Private 설정 변경 실패 ${exception.message}"
                    )
                }
            }
        }
    }

}
