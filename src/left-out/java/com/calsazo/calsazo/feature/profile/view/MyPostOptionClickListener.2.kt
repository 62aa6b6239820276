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

/**
 * Handles the bottom-sheet buttons for one of the user's own posts; every action works on postData
 * as given at construction.
 */
class MyPostOptionClickListener(
    private val fragment: ProfileFeedFragment,
    private val postData: Post
) : FeedEditMyPostBottomSheetDialog.OnButtonClickListener {

    override fun onDeleteButtonClick() {
        // Nothing is deleted until the user confirms.
        BasicDialog.showAlertDialog(
            fragment = fragment,
            title = R.string.delete_post_dialog_title,
            message = R.string.delete_post_dialog_message,
            positiveButtonText = R.string.delete_post_dialog_confirm,
            negativeButtonText = R.string.delete_post_dialog_cancel,
            onPositiveClicked = {
                CalsazoApplication.vibrate()
                CalsazoApplication.showLoadingDialog(fragment.parentFragmentManager)

                fragment.lifecycleScope.launch {
                    postData.markDeleted().also { post ->
                        fragment.postMainViewModel.deletePostToServer(post.seq)
                            .onSuccess {
                                CalsazoApplication.refreshFeed()
                                // After a delete, the paging source is invalidated, while the
                                // private toggle below only calls refresh.
                                fragment.profilePostPagingViewModel.invalidate()
                                CalsazoApplication.showToast(fragment.context, "Deleted!")
                                // The loading dialog is shown before the launch, so both branches
                                // must hide it or it stays on screen.
                                CalsazoApplication.hideLoadingDialog(fragment.parentFragmentManager)
                                
                                // The delete event is logged only after the server confirms.
                                CalsazoEvents.logDeletePost(post)
                            }.onFailure { e ->
                                CalsazoApplication.showToast(fragment.context, "Oops, something went wrong. Please try again later.")
                                CalsazoApplication.logRepository.error("Failed to delete post.", "df_log", e)
                                CalsazoApplication.hideLoadingDialog(fragment.parentFragmentManager)
                            }
                    }
                }
            }
        )
    }

    override fun onEditClick() {
        val postSeq = postData.seq
        val postType = postData.boardType

        // Either value may be null, so the map is typed Any?.
        val extraData = mapOf<String, Any?>(
            "editing_post_seq" to postSeq,
            "editing_post_boardtype" to postType
        )

        // The edit result comes back through the fragment's postEditResultLauncher.
        ActivityTransition.launchFromFragment(
            from = fragment,
            to = EditPostBoardTypeSelectActivity::class.java,
            extraData = extraData,
            launcher = fragment.postEditResultLauncher,
        )
    }
    
    override fun onPrivateButtonClick(isChecked: Boolean) {
        fragment.lifecycleScope.launch {
            // The copy carries the new isPrivate value; postData itself is not changed.
            postData.copy(isPrivate = isChecked).also { post ->
                fragment.postMainViewModel.updatePostToServer(post)
                    .onSuccess {
                        CalsazoApplication.refreshFeed()
                        fragment.profilePostPagingViewModel.refresh()
                    }.onFailure { e ->
                        CalsazoApplication.showToast(fragment.context, "Oops, something went wrong. Please try again later.")
                        CalsazoApplication.logRepository.error("Private 설정 변경 실패.", "df_log", e)
                    }
            }
        }
    }
}
