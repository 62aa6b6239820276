/*
 * Shows a bottom sheet with information about streaks, whose only action is a button that closes
 * it. It uses the same dialog setup as the skip sheet, opening fully expanded with no collapsed
 * step.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.StreakInfoBottomsheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StreakInfoBottomSheetDialog :
    BottomSheetDialogFragment(R.layout.streak_info_bottomsheet) {

    companion object {
        private const val BOTTOMSHEET_NAME = "StreakInfoBottomSheetDialog"
    }

    private val binding by viewBinding(StreakInfoBottomsheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The throttled listener keeps quick repeated taps from calling dismiss more than once.
        binding.gotItButton.setOnThrottleClickListener { dismiss() }
    }

    /**
     * STATE_EXPANDED with skipCollapsed shows the whole sheet at once and lets a downward drag
     * dismiss it instead of collapsing it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            it.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
}
