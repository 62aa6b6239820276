/*
 * Bottom sheet with one button. A click first tells an optional listener, then closes the sheet.
 * The listener is a plain property, so the caller must set it on the instance it shows, and it is
 * unset on any instance the system builds itself.
 */
package com.calsazo.calsazo.feature.onboarding.dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingAllowNotificationBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnboardingAllowNotificationBottomSheetDialog
    : BottomSheetDialogFragment(R.layout.onboarding_allow_notification_bottomsheet) {

    private val binding: OnboardingAllowNotificationBottomsheetBinding by viewBinding(
        OnboardingAllowNotificationBottomsheetBinding::bind
    )
    // Null means a click only dismisses; nothing is reported.
    var buttonClickListener: OnButtonClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wired in onViewCreated because the binding needs the created view.
        binding.gotItButton.setOnThrottleClickListener {
            // The listener runs before dismiss(); with no listener, only dismiss() runs.
            buttonClickListener?.onGotItClick()
            dismiss()
        }
    }

    // Single callback, fired once per click and before the sheet starts closing.
    interface OnButtonClickListener {
        fun onGotItClick()
    }

    companion object
}
