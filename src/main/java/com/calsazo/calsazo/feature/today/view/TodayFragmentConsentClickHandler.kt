/*
 * On click, gets the consent manager for the fragment's context and resets consent through its
 * activity; the clicked view is unused.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import com.calsazo.calsazo.GoogleMobileAdsConsentManager

class TodayFragmentConsentClickHandler(private val fragment: TodayFragment): (View) -> Unit {
    override fun invoke(view: View) {
        val manager = GoogleMobileAdsConsentManager.getOrCreate(fragment.requireContext())
        manager.resetConsent(fragment.requireActivity())
    }
}
