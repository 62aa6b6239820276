/*
 * Receives the post, an optional result launcher and the host FeedDetailActivity through its
 * constructor, not through arguments. onViewCreated therefore first checks that they are present
 * and that the current user owns the post, and only then wires the buttons. Edit, delete and
 * privacy all act through the activity: its view models, content adapter and toast. The switch's
 * checked state in the view is what updatePrivateSetting sends.
 */
package com.calsazo.calsazo.feature.feed.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedEditMyPostBottomsheetBinding
import com.calsazo.calsazo.feature.feed.dialog.OtherFeedOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.edit.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * The detail screen's more menu. On the user's own post: edit (through the launcher), delete and
 * the private switch; on someone else's post it hands over to the report/block options sheet.
 * Recreated without its arguments (after a process restart) it closes itself.
 */
class PostDetailMoreMenuBottomSheetModalSheet(
    private val post: Post? = null,
    private val launcher: ActivityResultLauncher<Intent>? = null,
    private val activity: FeedDetailActivity? = null
) : BottomSheetDialogFragment(R.layout.feed_edit_my_post_bottomsheet) {
    private val binding by viewBinding(FeedEditMyPostBottomsheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val post = post
        val activity = activity
        // A system-recreated sheet gets the default null constructor values and closes before
        // touching any view.
        if (post == null || activity == null) {
            dismissAllowingStateLoss()
            return
        }
        val postUserSeq = post.user?.seq
        // An unknown post author, or a logged-in user whose seq differs or is not loaded, sends
        // the user to the report sheet.
        if (postUserSeq == null || activity.loginViewModel.user.value?.seq != postUserSeq) {
            dismissAllowingStateLoss()
            // Uses the activity's fragment manager because this sheet is being dismissed.
            OtherFeedOptionBottomSheetDialog.show(activity.supportFragmentManager, post)
            return
        }

        with(binding) {
            feedEditMyPostBottomsheetPrivateSwitch.isChecked = post.isPrivate
            // Sets the lock's dimming to match the saved privacy before any tap.
            showPrivateState()

            feedEditMyPostBottomsheetEditButton.setOnThrottleClickListener {
                val extras = mapOf("editing_post_seq" to post.seq, "editing_post_boardtype" to post.boardType)
                // Without a launcher the editor is started plainly, and no result comes back to
                // the detail screen.
                if (launcher != null) {
                    ActivityTransition.launchWithExtras(activity, EditPostBoardTypeSelectActivity::class.java, extras, launcher)
                } else {
                    ActivityTransition.startActivityWithExtras(activity, EditPostBoardTypeSelectActivity::class.java, extras)
                }
                dismiss()
            }
            feedEditMyPostBottomsheetDeleteButton.setOnThrottleClickListener {
                // The sheet closes at once, without waiting for the delete; a post with no seq is
                // not deleted, and a failed delete shows a toast later.
                val seq = post.seq
                if (seq != null) {
                    activity.lifecycleScope.launch {
                        activity.postDetailViewModel.deletePost(seq).onFailure {
                            activity.showLoadFailToast()
                        }
                    }
                }
                dismiss()
            }
            feedEditMyPostBottomsheetPrivateButton.setOnThrottleClickListener {
                // The button has to flip the switch itself, while a tap on the switch has already
                // flipped it before its listener runs; both then send the switch's new state.
                feedEditMyPostBottomsheetPrivateSwitch.isChecked = !feedEditMyPostBottomsheetPrivateSwitch.isChecked
                updatePrivateSetting(post, activity)
            }
            feedEditMyPostBottomsheetPrivateSwitch.setOnThrottleClickListener {
                updatePrivateSetting(post, activity)
            }
        }
    }

    private fun updatePrivateSetting(post: Post, activity: FeedDetailActivity) {
        showPrivateState()
        // The update is built from the switch position, not from post.isPrivate.
        val updated = post.withPrivate(binding.feedEditMyPostBottomsheetPrivateSwitch.isChecked)
        activity.lifecycleScope.launch {
            // Only a successful update is shown in the detail content; a failure is logged and
            // shows a toast.
            activity.postDetailViewModel.updatePost(updated)
                .onSuccess { activity.feedDetailContentAdapter.setPostData(updated) }
                .onFailure {
                    CalsazoApplication.getLogRepository().error("Failed to update post privacy", "df_log", it)
                    activity.showLoadFailToast()
                }
        }
    }

    private fun showPrivateState() {
        val isPrivate = binding.feedEditMyPostBottomsheetPrivateSwitch.isChecked
        // Full opacity when private and 0.4 when public, so the lock looks inactive on a public
        // post.
        binding.feedEditMyPostBottomsheetLockIcon.alpha = if (isPrivate) 1f else 0.4f
        binding.feedEditMyPostBottomsheetLockText.alpha = if (isPrivate) 1f else 0.4f
    }

    companion object {
        const val TAG = "PostDetailMoreMenuBottomSheetModalSheet"
    }
}
