/*
 * Passes each ad-visibility value to the fragment's setAdView as canRequestAds; as a suspend
 * function value it can be given to collectLatest.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding

class TodayDreamAdVisibilityCollector(
    private val fragment: TodayDreamFragment,
    private val binding: FragmentTodayDreamBinding
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        fragment.setAdView(
            binding = binding,
            canRequestAds = visible
        )
    }
}
