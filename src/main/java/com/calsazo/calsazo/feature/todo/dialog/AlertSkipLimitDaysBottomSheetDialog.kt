/*
 * Information sheet with a single positive button that dismisses it. It reports nothing back to
 * whoever showed it.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AlertSkipLimitDaysBottomsheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells the user that days further back than the skip limit can't be skipped.
 */
class AlertSkipLimitDaysBottomSheetDialog : BottomSheetDialogFragment(R.layout.alert_skip_limit_days_bottomsheet) {
    companion object {
        private const val TAG = "AlertSkipLimitDaysBottomSheetDialog"
    }

    /**
     * Read only inside onViewCreated, when the fragment view this binds to exists.
     */
    private val binding by viewBinding(AlertSkipLimitDaysBottomsheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button's click only ends the sheet; no listener or result is involved.
        binding.alertDialogPositiveButton.setOnThrottleClickListener {
            dismiss()
        }
    }

    /**
     * Same setup as the other alerts: the sheet starts expanded, and with skipCollapsed set a
     * downward drag hides it instead of collapsing it to the peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }
}
