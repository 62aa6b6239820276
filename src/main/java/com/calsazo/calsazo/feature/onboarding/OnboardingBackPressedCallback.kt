package com.calsazo.calsazo.feature.onboarding

import androidx.activity.OnBackPressedCallback

/**
 * Passing false keeps it disabled until isEnabled is set to true.
 */
class OnboardingBackPressedCallback() : OnBackPressedCallback(false) {

    // Registered disabled; back presses are not handled here.
    override fun handleOnBackPressed() {
    }
}
