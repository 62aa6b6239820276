/*
 * Bottom sheet that only shows its layout. Its confirm button closes it.
 */
package com.calsazo.calsazo.feature.onboarding.dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingDiscoverBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shares the notification sheet's base but reports nothing back; confirm only calls dismiss().
 */
class OnboardingDiscoverBottomSheetDialog
    : BottomSheetDialogFragment(R.layout.onboarding_discover_bottomsheet) {

    // Read only inside onViewCreated here, where the view already exists for bind to use.
    private val binding: OnboardingDiscoverBottomsheetBinding by viewBinding(
        OnboardingDiscoverBottomsheetBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This click is the only place shown here where the sheet closes itself. Swiping and back
        // keep the base sheet's default behaviour.
        binding.onboardingDiscoverDialogConfirmButton.setOnThrottleClickListener {
            dismiss()
        }
    }

    companion object
}
