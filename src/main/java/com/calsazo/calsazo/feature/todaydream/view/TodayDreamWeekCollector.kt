/*
 * On each emitted week list, scrolls the week strip and selects the current date; the list's
 * contents are not read.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.common.LimitCountConstants
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import com.calsazo.calsazo.feature.today.view.TodayWeekDate

class TodayDreamWeekCollector(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment
) : FlowCollector<List<TodayWeekDate>> {
    override suspend fun emit(week: List<TodayWeekDate>) {
        // Moves the week strip to three positions before the configured limit and selects today
        binding.weekCalendarView.scrollToPosition(LimitCountConstants.MaximumTodayBeforeDaysFlow.value.toInt() - 3)
        // LocalDate.now() is read on each emission, so the selection follows the device date at
        // that moment.
        fragment.todayWeekDateRecyclerViewAdapter.selectDate(LocalDate.now())
    }
}
