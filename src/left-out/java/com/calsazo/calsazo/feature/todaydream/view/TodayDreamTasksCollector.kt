package com.calsazo.calsazo.feature.todaydream.view

import kotlinx.coroutines.flow.FlowCollector

class TodayDreamTasksCollector(
    private val fragment: TodayDreamFragment
) : FlowCollector<List<TodayWeekDateData>> {
    override suspend fun emit(list: List<TodayWeekDateData>) {
        // Every emission is handed to the adapter as is, including empty lists.
        fragment.weekDateRvAdapter.submitList(list)
    }
}
