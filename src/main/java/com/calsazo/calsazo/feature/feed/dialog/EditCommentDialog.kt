/*
 * Edits one comment. The field is filled from the TO_EDIT_COMMENT argument. Close and save get
 * EditCommentClickListener with codes 0 and 1, and the dialog gets a key listener. onSaveClick
 * trims the text, hands a non-blank result to the listener, and always closes. The listener must
 * be set with setOnButtonClickListener before save is tapped, or the text goes nowhere.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.EditCommentDialogBinding

/**
 * Edits the text of one of the user's comments, given in the "toEditComment" argument. Save hands
 * the new text to the listener; a blank text saves nothing.
 */
class EditCommentDialog : DialogFragment(R.layout.edit_comment_dialog) {
    val binding by viewBinding(EditCommentDialogBinding::bind)
    private var buttonClickListener: OnButtonClickListener? = null

    companion object {
        const val TO_EDIT_COMMENT = "toEditComment"

        @JvmStatic
        fun onSaveClick(dialog: EditCommentDialog) {
            // Trimming means "  nice " is saved as "nice".
            val updatedComment = dialog.binding.editCommentEdittext.text.toString().trim()
            if (updatedComment.isNotBlank()) {
                dialog.buttonClickListener?.onEditCompleteClicked(updatedComment)
            }
            // Closing happens whether or not anything was sent, so a blank save simply discards
            // the edit.
            dialog.requestClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.EditCommentDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the field starts empty.
        binding.editCommentEdittext.setText(arguments?.getString(TO_EDIT_COMMENT) ?: "")
        binding.editCommentCloseButton.setOnClickListener(EditCommentClickListener(this, 0))
        binding.editCommentSaveButton.setOnClickListener(EditCommentClickListener(this, 1))
        dialog?.setOnKeyListener(EditCommentKeyListener(this))
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    /**
     * The close button and the back key both end here.
     */
    fun requestClose() {
        // The state-loss variant does not throw when closing after the host has saved its state.
        dismissAllowingStateLoss()
    }

    interface OnButtonClickListener {
        fun onEditCompleteClicked(updatedComment: String)
    }
}
