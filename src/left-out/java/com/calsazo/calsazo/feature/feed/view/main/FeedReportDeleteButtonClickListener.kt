/*
 * Confirms a post deletion as a soft delete: the post and all its manual items are flagged deleted
 * and sent to the server from the fragment's lifecycle scope. On success the post leaves the
 * adapter and an edit-post event fires, while on failure a toast and a log entry follow. Both
 * branches close the loading dialog opened first.
 */
package com.calsazo.calsazo.feature.feed.view.main

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.dialog.DeleteCheckBottomSheetDialog
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LogUtil
import kotlinx.coroutines.launch

class FeedReportDeleteButtonClickListener(private val fragment: FeedByBoardTypeFragment, private val postData: Post) : DeleteCheckBottomSheetDialog.OnButtonClickListener {
    override fun onConfirmButtonClicked() {
        CalsazoApplication.vibrateClick()
        CalsazoApplication.showLoadingDialog(fragment.parentFragmentManager)
        fragment.lifecycleScope.launch {
            // The deleted flag is set on the post and on each of its manual items, so the server
            // gets them together in one update.
            val newPost = postData.updateDeleted(true)
                .updateManualItems(postData.manualItems.map { manualItem ->
                    manualItem.updateDeleted(true)
                })

            fragment.postByBoardTypeViewModel.updatePostToServer(newPost)
                .onSuccess { updatedPost ->
                    fragment.feedRecyclerviewAdapter.deletePost(newPost)
                    CalsazoApplication.showToast(fragment.context, "Deleted!")
                    CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
                    // Tells other listeners that a post changed, after the local list has already
                    // dropped it.
                    CalsazoEvents.sendEditPostEvent()
                }
                .onFailure { exception ->
                    CalsazoApplication.showToast(
                        fragment.context, "Oops, something went wrong. Please try again later."
                    )
                    LogUtil.e("Delete Fail ${exception.message}")
                    CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)

                }
        }
    }
}
