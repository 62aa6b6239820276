/*
 * Handles banner ad callbacks on the today screen: D logs a click event, b hides the ad view when
 * given an error, and d makes it visible again.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import com.calsazo.calsazo.databinding.FragmentTodayBinding
import com.calsazo.calsazo.global.event.CalsazoEventManager
import k7.b_2
import k7.j_2

class TodayFragmentSetAdLoaderListener(private val binding: FragmentTodayBinding) : b_2() {
    override fun D() {
        CalsazoEventManager.logEvent(null, "click_banner_ad_today")
    }

    override fun b(error: j_2) {
        binding.todayAdview.adView.visibility = View.GONE
    }

    override fun d() {
        binding.todayAdview.adView.visibility = View.VISIBLE
    }
}
