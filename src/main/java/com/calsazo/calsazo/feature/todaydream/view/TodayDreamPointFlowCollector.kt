package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding

/**
 * Used with currentPointFlow, so point visibility is re-applied on every point emission even when
 * visibility has not changed.
 */
class TodayDreamPointFlowCollector(
    private val fragment: TodayDreamFragment,
    private val binding: FragmentTodayDreamBinding
) : suspend (Long) -> Unit {
    // The emitted point value is ignored; the view is refreshed from the current visibility state
    override suspend fun invoke(value: Long) {
        fragment.setPointView(
            binding = binding,
            isOnline = CalsazoApplication.isNetworkAvailable.value
        )
    }
}
