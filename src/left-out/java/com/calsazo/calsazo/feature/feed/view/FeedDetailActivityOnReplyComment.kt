/*
 * Posts the input text as a reply to the comment currently chosen as parent on the detail screen.
 * It stops early when offline, for guests, on empty input or on input over 2000 characters. It
 * clears the input and hides the keyboard before sending. On failure it puts the text back so the
 * user can retry.
 */
package com.calsazo.calsazo.feature.feed.view

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.dialog.BasicDialog

suspend fun FeedDetailActivity.onReplyComment() {
    if (!BasicDialog.checkOnlineAndShowDialog(this@onReplyComment)) return
    if (isGuest()) return

    binding.run {
        if (feedDetailCommentEdittext.text.isNullOrEmpty()) {
            return
        }
        // Exactly 2000 characters is allowed; only longer text is rejected.
        if (feedDetailCommentEdittext.text.toString().length > 2000) {
            CalsazoApplication.showToast(
                this@onReplyComment,
                "Please enter less than 2000 characters."
            )
            return
        }
        val commentText = feedDetailCommentEdittext.text.toString()
        // The text is captured first, because clearing the field here would otherwise lose it
        // before the request uses it.
        feedDetailCommentEdittext.setText("")
        feedDetailCommentEdittext.clearFocus()
        EditTextKeyboardCustom.hideKeyboard(feedDetailCommentEdittext)
        currentFocusedParentReplyComment?.feedCommentSeq?.let { seq ->
            commentViewModel.replyCommentPost(
                parentSeq = seq,
                content = commentText,
                onCommentAdded = this@onReplyComment::scrollToCommentPosition
            )
                .onFailure { e ->
                    feedDetailCommentEdittext.setText(commentText)
                    // The restored text is measured again. Over 2000 characters gives a
                    // length-specific toast and error log; otherwise a generic failure toast is
                    // shown.
                    if (feedDetailCommentEdittext.text.toString().length > 2000) {
                        CalsazoApplication.showToast(
                            this@onReplyComment,
                            "Failed to add comment. (Current: ${feedDetailCommentEdittext.text.toString().length}) Please enter less than 2000 characters."
                        )
                        CalsazoApplication.getLogRepository().logError(
                            "Failed to add comment. (Current: ${feedDetailCommentEdittext.text.toString().length}) Please enter less than 2000 characters.",
                            "df_log",
                            e
                        )
                    } else {
                        showLoadFailToast()
                    }
                }
        }
    }
}
