/*
 * Handles the owner's delete, edit and privacy actions from the post options bottom sheet, using
 * the given activity and a fixed post snapshot. Delete asks for confirmation, then calls the view
 * model in the activity's lifecycle scope. On success it returns a deleted copy as the activity
 * result and finishes. Edit opens board-type selection with the post's seq and board type. The
 * privacy toggle updates the post, then refetches the detail and refreshes the content adapter.
 */
package com.calsazo.calsazo.feature.feed.view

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
    private val activity: FeedDetailActivity,
    private val post: Post,
) : FeedEditMyPostBottomSheetDialog.OnButtonClickListener {
    override fun onDeleteButtonClick() {
        BasicDialog.showAlertDialogFromActivity(
            activity,
            R.string.delete_post_dialog_title,
            R.string.delete_post_dialog_message,
            R.string.delete_post_dialog_confirm,
            null,
            R.string.delete_post_dialog_cancel,
            null,
            {
                // Runs in the activity's lifecycle scope, so this work is tied to the activity's
                // lifecycle.
                activity.lifecycleScope.launch {
                    // A post without a seq cannot be deleted, so nothing happens and no loading
                    // dialog is shown.
                    val seq = post.seq ?: return@launch
                    CalsazoApplication.showLoadingDialog(activity.supportFragmentManager)

                    activity.postDetailViewModel.deletePost(seq)
                        .onSuccess {
                            // The deleted copy is put on the activity's own intent and returned
                            // with RESULT_UPDATE_DETAIL_PAGE, so the caller receives it.
                            val deletedPost = post.markDeleted()
                            activity.intent.putExtra(
                                "updated_post_data",
                                deletedPost
                            )
                            activity.setResult(FeedDetailActivity.RESULT_UPDATE_DETAIL_PAGE, activity.intent)
                            CalsazoApplication.showToast(
                                activity,
                                "Deleted!"
                            )

                            // The delete event is logged after finish() with the deleted copy, so
                            // the event carries the deleted state.
                            activity.finish()

                            CalsazoEvents.logDeletePost(post = deletedPost)

                        }
                        .onFailure { e ->
                            activity.showLoadFailToast()
                            CalsazoApplication.getLogRepository().log("Delete Fail ${e.message}")
                        }

                    // Runs after both branches, because onSuccess and onFailure only run their
                    // callbacks and return the result.
                    CalsazoApplication.dismissLoadingDialog(activity.supportFragmentManager)
                }
            }
        )
    }

    override fun onEditButtonClick() {
        val extras = mapOf(
            "editing_post_seq" to post.seq,
            "editing_post_boardtype" to post.boardType
        )
        // postEditResultLauncher must be set before an edit click, since the !! throws if it is
        // null.
        ActivityTransition.launchWithExtras(
            activity = activity,
            target = EditPostBoardTypeSelectActivity::class.java,
            extras = extras,
            launch = activity.postEditResultLauncher!!
        )
    }

    override fun onPrivateButtonClick(isChecked: Boolean) {
        activity.lifecycleScope.launch {
            // Only a copy carries the new flag, so the stored post keeps its original values for
            // later clicks.
            activity.postDetailViewModel.updatePost(post.copy(isPrivate = isChecked))
                .onSuccess {
                    // The post is refetched when a seq is known, and the adapter is also given a
                    // locally updated copy right away.
                    activity.postSeq?.let { activity.fetchPostDetail(it) }
                    val updatedPost = post.withPrivate(isChecked)
                    activity.feedDetailContentAdapter.setPostData(updatedPost)
                }
                .onFailure { e ->
                    activity.showLoadFailToast()
                    CalsazoApplication.getLogRepository().log("Private 설정 변경 실패 ${e.message}")
                }
        }
    }
}
