/*
 * Shows a bottom sheet inflated from the point info layout and bound through a view binding
 * delegate, whose only action closes the sheet.
 */
package com.calsazo.calsazo.feature.point.dialog

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.PointInfoBottomSheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PointInfoBottomSheet : BottomSheetDialogFragment(R.layout.point_info_bottom_sheet) {

    /**
     * The delegate builds the binding from the fragment's view, so it can only be read from
     * onViewCreated onward, as done below.
     */
    private val binding by viewBinding(PointInfoBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            gotItButton.setOnThrottleClickListener {
                dismiss()
            }
        }

    }

    companion object {
        private const val bottomSheetName = "PointInfoBottomSheet"
    }
}
