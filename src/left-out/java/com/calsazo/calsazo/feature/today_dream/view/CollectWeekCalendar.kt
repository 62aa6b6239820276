/*
 * For each emission derived from the week date list, calls the week calendar with a value taken
 * from the configured limit, then resets the adapter's selected date to today.
 */
package com.calsazo.calsazo.feature.today_dream.view

import com.calsazo.common.LimitCountConstants
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import java.time.LocalDate
import kg.l_2

internal suspend fun TodayDreamFragment.collectWeekCalendar(binding: FragmentTodayDreamBinding) {
    l_2.d0(todayDreamViewModel.weekDateList).collect {
        // A limit of 10 gives an argument of 7.
        binding.weekCalendarView.f0(LimitCountConstants.weekDateCountLimit().value.toInt() - 3)
        todayWeekDateRecyclerViewAdapter.updateSelectedDate(LocalDate.now())
    }
}
