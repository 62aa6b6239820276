/*
 * Shows a bottom sheet whose okay button closes it. The companion show() adds it under a fixed
 * tag, so it appears at most once per FragmentManager.
 */
package com.calsazo.calsazo.feature.chat.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ChatMaintenanceBottomSheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

class ChatMaintenanceBottomSheet : BottomSheetDialogFragment(R.layout.chat_maintenance_bottom_sheet) {

    interface OnButtonClickListener {

    }

    private val binding by viewBinding(ChatMaintenanceBottomSheetBinding::bind)

    private var buttonClickListener: OnButtonClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click is throttled, so fast repeated taps don't call dismiss again.
        setOnThrottleClickListener(
            binding.okayButton,
            {
                dismiss()
            }
        )
    }

    companion object {

        private const val bottomSheetName = "ChatMaintenanceBottomSheet"

        fun show(fm: FragmentManager) {
            // If a fragment with this tag is already attached, show() returns without adding a
            // second copy.
            val prev = fm.findFragmentByTag(bottomSheetName)

            if (prev != null) {
                return
            }

            val ft = fm.beginTransaction()
            ft.add(ChatMaintenanceBottomSheet(), bottomSheetName)
            // This allows show() to run after the host has saved its state, but then the added
            // sheet may not survive a state restore.
            ft.commitAllowingStateLoss()
        }
    }
}
