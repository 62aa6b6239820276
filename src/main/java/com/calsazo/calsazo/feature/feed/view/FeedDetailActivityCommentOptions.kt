package com.calsazo.calsazo.feature.feed.view

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.dialog.EditCommentDialog
import com.calsazo.calsazo.feature.feed.dialog.MyCommentOptionBottomSheetDialog
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.launch

/**
 * The option sheet of one of my comments: edit it in EditCommentDialog or delete it after a
 * confirm. A comment with a parent goes through the reply calls, one without through the comment
 * calls; a comment not stored yet (no seq) offers nothing.
 */
fun FeedDetailActivity.showMyCommentOptions(comment: PostComment) {
    val commentSeq = comment.feedCommentSeq ?: return
    val dialog = MyCommentOptionBottomSheetDialog()
    dialog.setOnButtonClickListener(object : MyCommentOptionBottomSheetDialog.OnButtonClickListener {
        override fun onEditButtonClick() {
            if (!BasicDialog.checkOnlineAndShowDialog(this@showMyCommentOptions)) return
            val editDialog = EditCommentDialog()
            editDialog.arguments = Bundle().apply { putString(EditCommentDialog.TO_EDIT_COMMENT, comment.comment) }
            editDialog.setOnButtonClickListener(object : EditCommentDialog.OnButtonClickListener {
                override fun onEditCompleteClicked(updatedComment: String) {
                    lifecycleScope.launch {
                        if (comment.parentCommentSeq != null) commentViewModel.updateReplyComment(commentSeq, updatedComment)
                        else commentViewModel.updateComment(commentSeq, updatedComment)
                    }
                }
            })
            editDialog.show(supportFragmentManager, "EditCommentDialog")
        }

        override fun onDeleteButtonClick() {
            if (!BasicDialog.checkOnlineAndShowDialog(this@showMyCommentOptions)) return
            BasicDialog.showAlertDialogFromActivity(this@showMyCommentOptions,
                R.string.delete_comment_dialog_title,
                R.string.delete_comment_dialog_message,
                R.string.delete_comment_dialog_confirm,
                null,
                R.string.delete_comment_dialog_cancel,
                null,
                onPositiveClick = {
                    lifecycleScope.launch {
                        if (comment.parentCommentSeq != null) {
                            commentViewModel.deleteReplyComment(comment)
                        } else if (commentViewModel.deleteComment(comment).isSuccess) {
                            // Only a top-level comment counts in the post's comment count.
                            addCommentCount(-1)
                        }
                    }
                })
        }
    })
    dialog.show(supportFragmentManager, "edit_my_comment_dialog")
}
