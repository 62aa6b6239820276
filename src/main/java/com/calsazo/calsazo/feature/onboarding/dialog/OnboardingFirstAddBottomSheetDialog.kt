/*
 * A bottom sheet with one confirm button. A tap notifies the optional listener and then closes the
 * sheet.
 */
package com.calsazo.calsazo.feature.onboarding.dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingFirstDiscoverAddBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnboardingFirstAddBottomSheetDialog : BottomSheetDialogFragment(R.layout.onboarding_first_discover_add_bottomsheet) {

    private val binding by viewBinding(OnboardingFirstDiscoverAddBottomsheetBinding::bind)

    /**
     * This is a plain field set by the host. If it is null at tap time, the sheet only dismisses.
     */
    var buttonClickListener: OnButtonClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onboardingFirstDiscoverAddDialogConfirmButton.setOnThrottleClickListener {
            // The listener runs before dismiss, so it is called while the sheet is still showing.
            buttonClickListener?.onClick()
            dismiss()
        }
    }

    companion object

    interface OnButtonClickListener {
        fun onClick()
    }
}
