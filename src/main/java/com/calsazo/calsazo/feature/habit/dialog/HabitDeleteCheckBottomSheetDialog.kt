/*
 * Shows a bottom sheet with a cancel and a confirm button for a habit delete check. Cancel only
 * closes the sheet, while confirm first calls the listener handed in through
 * setButtonClickListener and then closes it. The view binding is made in onCreateView and read in
 * onViewCreated, so the fragment lifecycle fills it before any click is wired.
 */
package com.calsazo.calsazo.feature.habit.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsazo.calsazo.databinding.HabitDeleteCheckBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HabitDeleteCheckBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding : HabitDeleteCheckBottomsheetBinding
    private lateinit var buttonClickListener : OnButtonClickListener

    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        HabitDeleteCheckBottomsheetBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            habitDeleteCheckDialogCancelButton.setOnThrottleClickListener {
                dismiss()
            }

            habitDeleteCheckDialogConfirmButton.setOnThrottleClickListener {
                // The listener is optional; without it, confirm behaves like cancel and only
                // dismisses the sheet.
                if (::buttonClickListener.isInitialized) buttonClickListener.onClick()
                dismiss()
            }
        }
    }
    interface OnButtonClickListener {
        fun onClick()
    }
}
