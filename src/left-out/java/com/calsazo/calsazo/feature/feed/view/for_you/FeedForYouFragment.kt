package com.calsazo.calsazo.feature.feed.view.for_you

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.paging.RecentPostViewEvents
import com.calsazo.calsazo.feature.feed.view.FeedDreamActivity
import com.calsazo.calsazo.feature.feed.view.edit_post.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.global.EventBusFilters
import com.calsazo.calsazo.global.dialog.DeleteCheckBottomSheetDialog
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LogUtil
import java.io.Serializable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class FeedForYouFragment {

    /** Post 수정/삭제 버튼 Click */
    fun onEditButtonClickListener(
        postData: Post
    ) = object : FeedEditMyPostBottomSheetDialog.OnButtonClickListener {

        // 하단 Sheet - 삭제하기 Click
        override fun onDeleteButtonClick() {
            val deleteCheckBottomSheetDialog = DeleteCheckBottomSheetDialog(
                title = "Delete post",
                description = "Are you sure you want to permanently delete this post?",
                activateButtonText = "Delete",
                cancelButtonText = "Cancel",
            )
            deleteCheckBottomSheetDialog.setButtonClickListener(object : DeleteCheckBottomSheetDialog.OnButtonClickListener {
                override fun onConfirmButtonClicked() {
                    CalsazoApplication.vibrateClick()
                    CalsazoApplication.showLoadingDialog(parentFragmentManager)
                    lifecycleScope.launch {
                        val targetPost = postData.updateDeleted(isDeleted = true)
                        // Each manual item is flagged deleted and swapped into the post too, so
                        // the server gets the post and all its items marked deleted in one update.
                        val newItems = postData.manualItems.map { it.updateDeleted(isDeleted = true) }
                        val newPost = targetPost.updateManualItems(newItems)

                        postMainViewModel.updatePostToServer(newPost)
                            .onSuccess {
                                // Removes the post the server returned, not the local copy, so the
                                // list matches the server.
                                recentPostViewModel.onViewEvent(RecentPostViewEvents.Remove(post = it))
                                profilePostPagingViewModel.refresh()

                                myProfileViewModel.fetchPostInfoNumber()
                                // Screens listening on the EventBus refresh by board type.
                                EventBus.getDefault().post(EventBusFilters.PostChangedEventBus(it.boardType))

                                CalsazoApplication.showToast(context, "Deleted!")
                                CalsazoApplication.dismissLoadingDialog(parentFragmentManager)

                                // The delete event is only sent after the server accepts the
                                // delete.
                                CalsazoEvents.sendClickDeletePostEvent(newPost)
                            }
                            .onFailure {
                                CalsazoApplication.showToast(context,"Oops, something went wrong. Please try again later.")
                                LogUtil.e("Delete Fail ${it.message}")
                                // On failure the post stays in the list, because nothing was
                                // removed.
                                CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                            }
                    }
                }
            })

            deleteCheckBottomSheetDialog.show(parentFragmentManager, "DeleteCheckDialog")
        }

        // 하단 Sheet - 수정하기 Click
        override fun onEditButtonClick() {
            // 보드 타입 선택창으로 이동
            val intent = Intent(context, EditPostBoardTypeSelectActivity::class.java)
            // This key must match the one EditPostBoardTypeSelectActivity reads.
            intent.putExtra("editing_post", postData)
            postEditResultLauncher.launch(intent)
        }

        override fun onPrivateButtonClick(isChecked: Boolean) {
            lifecycleScope.launch {
                CalsazoApplication.showLoadingDialog(parentFragmentManager)
                // Only the private flag changes; the update sends the rest of the post as it was
                // loaded.
                postMainViewModel.updatePostToServer(postData.copy(isPrivate = isChecked))
                    .onSuccess {
                        recentPostViewModel.onViewEvent(RecentPostViewEvents.Update(post = it))
                        profilePostPagingViewModel.refresh()

                        EventBus.getDefault().post(EventBusFilters.PostChangedEventBus(it.boardType))
                        CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                    }
                    .onFailure {
                        CalsazoApplication.showToast(context,"Oops, something went wrong. Please try again later.")
                        LogUtil.e("Private 설정 변경 실패 ${it.message}")
                    }
                // Runs after success or failure, so the loading dialog also closes when the update
                // fails.
                CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
            }
        }
    }

    // Feed > 'Dreams' clicking
    private suspend fun feedDreamClick(post: Post) {
        // Guests and posts without an id do nothing and get no message.
        if (isGuest()) return
        val id = post.id ?: return
        postMainViewModel.fetchPostItemsByPostId(id)
            .onSuccess {
                val intent = Intent(context, FeedDreamActivity::class.java)
                // The cast selects the Serializable putExtra overload, and the list must be
                // Serializable at runtime or the cast throws.
                intent.putExtra("post_items", it as Serializable)
                feedDreamActivityForResult.launch(intent)
            }
    }
}
