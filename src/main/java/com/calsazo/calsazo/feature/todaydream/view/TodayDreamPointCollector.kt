/*
 * Forwards each network-state Boolean to the fragment's setPointView as isOnline, so the point
 * view follows connectivity changes.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import kotlinx.coroutines.flow.FlowCollector

class TodayDreamPointCollector(
    private val fragment: TodayDreamFragment,
    private val binding: FragmentTodayDreamBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.setPointView(
            binding = binding,
            isOnline = value
        )
    }
}
