/*
 * Shows one edit row. A tap on it goes through setOnThrottleClickListener to handleClick.
 * handleClick calls onEditClick on the listener when one is set and then dismisses the sheet. The
 * listener must be set with setButtonClickListener before the tap to be reached.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedDetailMyProfileEditBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Options sheet on the user's own profile: a single edit row.
 */
class FeedDetailMyProfileEditBottomSheetDialog : BottomSheetDialogFragment(R.layout.feed_detail_my_profile_edit_bottomsheet) {
    private val binding by viewBinding(FeedDetailMyProfileEditBottomsheetBinding::bind)
    private var buttonClickListener: OnButtonClickListener? = null

    companion object {
        /** The edit row: the listener runs, then the sheet closes. */
        @JvmStatic
        fun handleClick(dialog: FeedDetailMyProfileEditBottomSheetDialog) {
            // With no listener set, the safe call skips it and the tap only closes the sheet.
            dialog.buttonClickListener?.onEditClick()
            dialog.dismiss()
        }
    }

    /**
     * The listener lives in a plain field and not in the arguments bundle.
     */
    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.feedDetailEditMyProfileBottomsheetEditButton.setOnThrottleClickListener { handleClick(this) }
    }

    interface OnButtonClickListener {
        fun onEditClick()
    }
}
