/*
 * Feeds every list from the view model's weekDateList to the fragment's week-date adapter.
 */
package com.calsazo.calsazo.feature.todaydream.view

import kotlinx.coroutines.CoroutineScope

class TodayDreamTasksLauncher(
    private val fragment: TodayDreamFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.todayDreamViewModel.weekDateList.collect(TodayDreamTasksCollector(fragment))
    }
}
