/*
 * Premium notice sheet for frequency habits, built only through the companion's show overloads.
 * The two listener overloads wrap their interface call in the lambda form, which stores it on a
 * fresh instance unless a sheet with this tag is already present. The buttons get click listeners
 * tagged 0 and 1. The static onActionButtonClick runs the stored action, then dismisses the given
 * sheet.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AlertFrequencyFreeUserBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells a free user that a frequency habit (or more than one check a day) needs premium. The
 * negative button closes the sheet; the positive one runs the caller's action, then closes it.
 */
class AlertFrequencyFreeUserBottomSheetDialog : BottomSheetDialogFragment(R.layout.alert_frequency_free_user_bottomsheet) {

    /**
     * Callers that implement this pass themselves to show, and the matching overload turns
     * onUpgradeButtonClick into the sheet's action.
     */
    interface AlertFrequencyFreeUserBottomSheetDialogListener {
        fun onUpgradeButtonClick()
    }

    /**
     * A second caller interface with the same role; its onButtonClick becomes the action.
     */
    interface AlertCannotManageTodoFreeUserBottomSheetListener {
        fun onButtonClick()
    }

    private val binding by viewBinding(AlertFrequencyFreeUserBottomsheetBinding::bind)

    private var actionButtonClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.alertDialogNegativeButton.setOnClickListener(AlertFrequencyFreeUserClickListener(this, 0))
        binding.alertDialogPositiveButton.setOnClickListener(AlertFrequencyFreeUserClickListener(this, 1))
    }

    /**
     * The sheet opens expanded, and with skipCollapsed there is no peek state, so dragging it down
     * hides it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    companion object {
        private const val TAG = "AlertFrequencyFreeUserBottomSheetDialog"

        fun show(fragmentManager: FragmentManager, onActionButtonClick: () -> Unit) {
            // One sheet at a time.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            AlertFrequencyFreeUserBottomSheetDialog().apply {
                actionButtonClick = onActionButtonClick
            }.show(fragmentManager, TAG)
        }

        /**
         * Both interface overloads delegate to the lambda overload, so the one-sheet-per-tag check
         * covers them too.
         */
        fun show(fragmentManager: FragmentManager, listener: AlertFrequencyFreeUserBottomSheetDialogListener) =
            show(fragmentManager) { listener.onUpgradeButtonClick() }

        fun show(fragmentManager: FragmentManager, listener: AlertCannotManageTodoFreeUserBottomSheetListener) =
            show(fragmentManager) { listener.onButtonClick() }

        /**
         * JvmStatic makes this callable from Java without the Companion reference. Because it
         * lives inside the class, it can read the private action field. The action runs before
         * dismiss, while the sheet is still added.
         */
        @JvmStatic
        fun onActionButtonClick(dialog: AlertFrequencyFreeUserBottomSheetDialog) {
            dialog.actionButtonClick?.invoke()
            dialog.dismiss()
        }
    }
}
