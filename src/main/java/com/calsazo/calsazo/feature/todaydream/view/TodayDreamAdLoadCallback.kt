/*
 * Listens to the banner ad on the today screen. A click logs the click_banner_ad_today event with
 * no parameters, and the banner container's visibility follows the load result: hidden on failure
 * and shown on success.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.view.View
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class TodayDreamAdLoadCallback(
    private val binding: FragmentTodayDreamBinding,
) : AdListener() {
    override fun onAdClicked() {
        CalsazoEventManager.logEvent("click_banner_ad_today", null)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The banner container is hidden here and shown again only by onAdLoaded.
        binding.todayAdview.root.visibility = View.GONE
    }

    override fun onAdLoaded() {
        binding.todayAdview.root.visibility = View.VISIBLE
    }
}
