/*
 * Function-typed click handler that gets the ads consent manager for the fragment's context and
 * resets consent against its activity. It throws if the fragment is not attached.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import com.calsazo.calsazo.GoogleMobileAdsConsentManager

class AdConsentResetClickListener(private val fragment: TodayFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val consentManager = GoogleMobileAdsConsentManager.getOrCreate(fragment.requireContext())
        consentManager.resetConsent(fragment.requireActivity())
    }
}
