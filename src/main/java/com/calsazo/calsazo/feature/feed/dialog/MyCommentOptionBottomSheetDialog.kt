/*
 * Offers edit and delete for one comment. Each button calls the matching method of the listener
 * and then dismisses the sheet. setOnButtonClickListener has to be called before a tap for the
 * listener to hear it. Without one, either button only closes the sheet.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.EditMyCommentBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Options sheet on one of the user's own comments: edit or delete it.
 */
class MyCommentOptionBottomSheetDialog : BottomSheetDialogFragment(R.layout.edit_my_comment_bottomsheet) {
    val binding by viewBinding(EditMyCommentBottomsheetBinding::bind)
    private var buttonClickListener: OnButtonClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editMyCommentBottomsheetEditButton.setOnClickListener {
            buttonClickListener?.onEditButtonClick()
            // Dismissing after the call means the listener runs while the sheet is still attached.
            dismiss()
        }
        binding.editMyCommentBottomsheetDeleteButton.setOnClickListener {
            buttonClickListener?.onDeleteButtonClick()
            dismiss()
        }
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        // Kept in a plain field and not in the arguments.
        buttonClickListener = listener
    }

    interface OnButtonClickListener {
        fun onEditButtonClick()
        fun onDeleteButtonClick()
    }
}
