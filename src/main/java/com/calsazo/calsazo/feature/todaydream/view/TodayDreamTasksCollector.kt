/*
 * Hands each emitted list of TodayWeekDate items to the fragment's week-date adapter through
 * submitList.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.feature.today.view.TodayWeekDate
import kotlinx.coroutines.flow.FlowCollector

class TodayDreamTasksCollector(
    private val fragment: TodayDreamFragment
) : FlowCollector<List<TodayWeekDate>> {
    override suspend fun emit(list: List<TodayWeekDate>) {
        fragment.todayWeekDateRecyclerViewAdapter.submitList(list)
    }
}
