/*
 * Collects the flow that k_2.W returns for the view model's weekDateList into a new
 * TodayDreamWeekCollector, suspending the caller until that flow completes or the caller is
 * cancelled.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import j5.k_2
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the fragment and binding only to hand them to the collector built on each invoke call.
 */
class TodayDreamWeekLauncher(
    private val fragment: TodayDreamFragment,
    private val binding: FragmentTodayDreamBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Built from the same tasks flow that TodayDreamTasksLauncher collects.
        k_2.W(fragment.todayDreamViewModel.weekDateList).collect(
            TodayDreamWeekCollector(
                binding = binding,
                fragment = fragment
            )
        )
    }
}
