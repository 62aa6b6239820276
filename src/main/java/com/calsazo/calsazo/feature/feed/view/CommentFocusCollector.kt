/*
 * Applies a focus flag to the comment input: true focuses the edit text, asks the input method to
 * show the keyboard and reveals the reply card, while false clears focus, hides the keyboard and
 * removes the card from layout.
 */
package com.calsazo.calsazo.feature.feed.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import kotlinx.coroutines.flow.FlowCollector

class CommentFocusCollector(private val activity: FeedDetailActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // focus on custom reply edit text
            activity.binding.feedDetailCommentEdittext.requestFocus()
            val feedDetailCommentEdittext = activity.binding.feedDetailCommentEdittext
            feedDetailCommentEdittext.requestFocus()
            val inputMethodManager =
                feedDetailCommentEdittext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT makes this an implicit request rather than a forced one, and it is
            // made only after focus has been requested on the same view.
            inputMethodManager.showSoftInput(feedDetailCommentEdittext, InputMethodManager.SHOW_IMPLICIT)
            activity.binding.feedDetailReplyCommentCardview.visibility = View.VISIBLE
        } else {
            activity.binding.feedDetailCommentEdittext.clearFocus()
            EditTextKeyboardCustom.hideKeyboard(
                activity.binding.feedDetailCommentEdittext
            )
            // GONE, unlike INVISIBLE, also frees the card's space in the layout.
            activity.binding.feedDetailReplyCommentCardview.visibility = View.GONE
        }
    }
}
