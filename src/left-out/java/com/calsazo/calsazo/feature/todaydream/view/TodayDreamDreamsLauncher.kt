/*
 * Suspends while collecting the view model's dreamsFlow into a TodayDreamDreamsCollector.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import kotlinx.coroutines.CoroutineScope

class TodayDreamDreamsLauncher(
    private val fragment: TodayDreamFragment,
    private val binding: FragmentTodayDreamBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect returns only when the flow completes or the calling coroutine is cancelled.
        fragment.todayDreamViewModel.dreamsFlow.collect(
            TodayDreamDreamsCollector(
                binding = binding,
                fragment = fragment
            )
        )
    }
}
