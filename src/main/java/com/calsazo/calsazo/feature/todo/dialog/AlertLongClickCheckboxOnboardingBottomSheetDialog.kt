/*
 * One-button onboarding sheet. It opens fully expanded, its positive button only dismisses it, and
 * nothing is reported back to the caller.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AlertLongClickCheckboxBottomsheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows once that a long press on a checkbox checks a habit several times a day.
 */
class AlertLongClickCheckboxOnboardingBottomSheetDialog : BottomSheetDialogFragment(R.layout.alert_long_click_checkbox_bottomsheet) {
    companion object {
        private const val TAG = "AlertLongClickCheckboxOnboardingBottomSheetDialog"
    }

    /**
     * Bound lazily to the fragment's view, so it is used only from onViewCreated, after the layout
     * passed to the constructor has been inflated.
     */
    private val binding by viewBinding(AlertLongClickCheckboxBottomsheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.alertDialogPositiveButton.setOnThrottleClickListener {
            dismiss()
        }
    }

    /**
     * The state is set on the behavior before the dialog is shown, so the sheet appears at full
     * height. skipCollapsed means a drag down closes it rather than leaving a peek.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }
}
