/*
 * On click, resets ad consent through the consent manager obtained for the fragment's context,
 * passing the hosting activity to that call.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.view.View
import com.calsazo.calsazo.GoogleMobileAdsConsentManager

internal class ConsentButtonClickHandler(private val fragment: TodayDreamFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        GoogleMobileAdsConsentManager.getOrCreate(fragment.requireContext()).resetConsent(
            fragment.requireActivity(),
        )
    }
}
