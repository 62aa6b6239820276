/*
 * Shows a bottom sheet that opens fully expanded and closes when its button is tapped, using a
 * throttled click listener. The fragment inflates the layout passed to its constructor, and the
 * binding reads that view once it exists.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AlertCannotCheckFutureBottomsheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AlertCannotCheckFutureBottomSheetDialog : BottomSheetDialogFragment(R.layout.alert_cannot_check_future_bottomsheet) {
    companion object {
        private const val AlertCannotCheckFutureBottomSheetDialog = "AlertCannotCheckFutureBottomSheetDialog"
    }

    /**
     * Binds lazily to the fragment's view, so it must only be read from onViewCreated onward.
     */
    private val binding by viewBinding(AlertCannotCheckFutureBottomsheetBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.gotItButton.setOnThrottleClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, a downward drag hides the sheet instead of stopping at the peek
        // height.
        behavior.skipCollapsed = true

        return dialog
    }
}
