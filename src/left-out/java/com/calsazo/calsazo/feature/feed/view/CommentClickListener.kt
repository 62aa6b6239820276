/*
 * Routes taps on comment and reply rows of the feed detail screen to actions on the
 * FeedDetailActivity it was built with: opening a profile, adding or removing a clap, showing
 * option sheets and entering reply mode. All work goes through that activity's view models,
 * fragment manager, lifecycleScope and binding, so the listener is tied to that one activity
 * instance. Each option sheet and the edit dialog is added only when no fragment with its tag is
 * already attached, so repeated taps do not stack copies. Own comments open an edit and delete
 * sheet, while other users' comments open a sheet that receives the comment's sequence number.
 */
package com.calsazo.calsazo.feature.feed.view

import android.os.Bundle
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.dialog.EditCommentDialog
import com.calsazo.calsazo.feature.feed.dialog.MyCommentOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.OtherCommentOptionBottomSheetDialog
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.launch

class CommentClickListener(private val activity: FeedDetailActivity
) : PostCommentReplyRecyclerViewAdapter.OnItemClickListener {
    override fun onUserClick(user: PublicUser) {
        // Runs in the activity's lifecycleScope, so the user lookup and the profile launch are
        // cancelled if the activity is destroyed first.
        activity.lifecycleScope.launch {
            val currentUser = activity.loginViewModel.fetchUser()
            // A tapped user with a null seq is never treated as the current user. For example, if
            // both seqs are null, the profile still opens with isMe false.
            if (user.seq != null && currentUser.seq == user.seq) {// 지금 누른 user가 현재 유저의 user일 때 isMe true
                OtherProfileActivity.startProfile(activity, user, true)
            } else {// 지금 누른 user가 현재 유저의 user와 다를 때 isMe false
                OtherProfileActivity.startProfile(activity, user, false)
            }
        }
    }

    /**
     * A comment without a sequence number is ignored here: no like request is sent and nothing
     * else changes.
     */
    override fun onClapAdded(comment: PostComment) {
        val commentSeq = comment.feedCommentSeq
        if (commentSeq != null) {
            activity.commentViewModel.likeComment(commentSeq)
        }
    }
    override fun onClapRemoved(comment: PostComment) {
        val commentSeq = comment.feedCommentSeq
        if (commentSeq != null) {
            activity.commentViewModel.neutralizeComment(commentSeq)
        }
    }
    override fun onOptionClick(comment: PostComment) {
        activity.lifecycleScope.launch {
            // Guests get no option sheet. The coroutine simply ends before any dialog is built.
            if (FeedDetailActivity.isGuest(activity)) {
                return@launch
            }
            if (comment.isMe == true) {
                val fragmentManager = activity.supportFragmentManager
                // The edit handler below declares its own tag of the same name, so it checks a
                // different fragment than this option sheet does.
                val tag = "edit_my_comment_dialog"//댓글용
                val listener = object : MyCommentOptionBottomSheetDialog.OnButtonClickListener {
                    override fun onEditButtonClick() {
                        if (!BasicDialog.checkOnlineAndShowDialog(activity)) {
                            return
                        }

                        val tag = "EditCommentDialog"
                        val listener = object : EditCommentDialog.OnButtonClickListener {
                            override fun onEditCompleteClicked(updatedComment: String) {
                                activity.lifecycleScope.launch {
                                    val commentSeq = comment.feedCommentSeq
                                    // A non-null parentCommentSeq marks a reply, which uses the
                                    // reply update call. A null feedCommentSeq skips the update in
                                    // both branches.
                                    if (comment.parentCommentSeq != null) {//nested
                                        if (commentSeq == null) return@launch
                                        activity.commentViewModel.updateReplyComment(commentSeq, updatedComment)
                                    } else {//not nested
                                        if (commentSeq == null) return@launch
                                        activity.commentViewModel.updateComment(commentSeq, updatedComment)
                                    }
                                }
                            }
                        }
                        val toEditComment = comment.comment
                        // Only one EditCommentDialog can be attached at a time. A second tap while
                        // it is showing does nothing.
                        if (fragmentManager.findFragmentByTag(tag) == null) {
                            val fragmentTransaction = fragmentManager.beginTransaction()
                            val dialog = EditCommentDialog()
                            dialog.setOnButtonClickListener(listener)
                            val bundle = Bundle()
                            // The current text is passed under the "toEditComment" key, and the
                            // dialog must read that same key to prefill its field.
                            bundle.putString("toEditComment", toEditComment)
                            dialog.arguments = bundle
                            fragmentTransaction.add(dialog, tag)
                            // commitAllowingStateLoss lets the dialog be added even after the
                            // activity has saved its state, instead of throwing. In that case the
                            // addition may not survive a restore.
                            fragmentTransaction.commitAllowingStateLoss()
                        }
                    }

                    override fun onDeleteButtonClick() {
                        if (!BasicDialog.checkOnlineAndShowDialog(activity)) {
                            return
                        }
                        // The delete request is sent only from the positive button. Cancelling
                        // leaves the comment untouched.
                        BasicDialog.showAlertDialogFromActivity(activity,
                            R.string.delete_comment_dialog_title,
                            R.string.delete_comment_dialog_message,
                            R.string.delete_comment_dialog_confirm,
                            null,
                            R.string.delete_comment_dialog_cancel,
                            null,
                            onPositiveButtonClick = {
                                activity.lifecycleScope.launch {
                                    if (comment.parentCommentSeq != null) {//nested
                                        activity.commentViewModel.deleteReplyComment(comment)
                                    } else {
                                        // Only a successful top-level delete lowers the shown
                                        // count by one, for example from 5 to 4. Reply deletions
                                        // and failed deletes leave the count as it is.
                                        val result = activity.commentViewModel.deleteComment(comment)
                                        if (result.isSuccess) {
                                            activity.feedDetailCommentCountAdapter.setCommentCount(activity.feedDetailCommentCountAdapter.commentCount - 1)
                                        }
                                    }
                                }
                            },)
                    }
                }


                if (fragmentManager.findFragmentByTag(tag) == null) {
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val dialog = MyCommentOptionBottomSheetDialog()
                    dialog.setOnButtonClickListener(listener)
                    fragmentTransaction.add(dialog, tag)
                    fragmentTransaction.commitAllowingStateLoss()
                }
            } else {//내 댓글이 아님
                // For other users' comments, a null sequence number means no sheet is shown,
                // because the sheet needs feedCommentSeq in its arguments.
                val commentSeq = comment.feedCommentSeq
                if (commentSeq != null) {
                    val fragmentManager = activity.supportFragmentManager
                    val tag = "ReportCommentDialog"//comment
                    val bundle = Bundle()
                    bundle.putLong("feedCommentSeq", commentSeq)
                    if (fragmentManager.findFragmentByTag(tag) == null) {
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        val dialog = OtherCommentOptionBottomSheetDialog()
                        dialog.arguments = bundle
                        fragmentTransaction.add(dialog, tag )
                        fragmentTransaction.commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Switches the view model into reply mode and records this comment as the parent, so a later
     * send can attach the reply to it. The header then shows the parent author's image and a
     * "Replying to" label with their nickname.
     */
    override fun onReplyClick(comment: PostComment) {
        // init
        activity.commentViewModel.setIsReplyMode(true)
        FeedDetailActivity.setCurrentFocusedParentReplyComment(activity, comment)

        // replyLayoutView
        val user = comment.user
        val headerBinding = activity.binding
        headerBinding.feedDetailReplyCommentProfileImageView.loadProfileImage(user?.image)//프로필 이미지
        val replyText = "Replying to "
        headerBinding.feedDetailReplyCommentTextView.text = replyText + user?.nickname
    }
}
