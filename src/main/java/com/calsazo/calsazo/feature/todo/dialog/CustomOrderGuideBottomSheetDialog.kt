/*
 * Guide sheet that closes when any part of its root view is tapped; it sends nothing back.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.os.Bundle
import android.view.View
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Explains the custom order of todos; a tap closes it.
 */
class CustomOrderGuideBottomSheetDialog : BottomSheetDialogFragment(R.layout.custom_order_guide_bottomsheet) {
    companion object {
        private const val TAG = "CustomOrderGuideBottomSheetDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener sits on the whole root view, not on a single button.
        view.setOnThrottleClickListener {
            dismiss()
        }
    }
}
