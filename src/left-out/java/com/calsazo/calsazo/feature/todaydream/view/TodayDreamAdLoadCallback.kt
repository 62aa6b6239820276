package com.calsazo.calsazo.feature.todaydream.view

import android.view.View
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.calsazo.calsazo.global.event.CalsazoEventManager
import k7.b_2
import k7.j_2

internal class TodayDreamAdLoadCallback(
    private val binding: FragmentTodayDreamBinding,
) : b_2() {
    /**
     * Logs only; visibility is left as it is.
     */
    override fun D() {
        CalsazoEventManager.logEvent(null, "click_banner_ad_today")
    }

    override fun b(error: j_2) {
        // The banner container is hidden here and shown again only by d.
        binding.todayAdview.root.visibility = View.GONE
    }

    override fun d() {
        binding.todayAdview.root.visibility = View.VISIBLE
    }
}
