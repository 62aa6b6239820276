/*
 * Pushes each emitted week date list into the week adapter for display.
 */
package com.calsazo.calsazo.feature.today_dream.view

internal suspend fun TodayDreamFragment.collectWeekDates() {
    todayDreamViewModel.weekDateList.collect {
        todayWeekDateRecyclerViewAdapter.submitList(it)
    }
}
