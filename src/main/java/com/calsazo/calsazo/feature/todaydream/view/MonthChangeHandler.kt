/*
 * Receives the month the calendar now shows and hands its month and year to the fragment, so the
 * date title follows the calendar as it scrolls.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.kizitonwose.calendar.core.CalendarMonth

internal class MonthChangeHandler(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment,
) : (CalendarMonth) -> Unit {
    override fun invoke(calendarMonth: CalendarMonth) {
        val yearMonth = calendarMonth.yearMonth
        fragment.setDateTitle(binding, yearMonth.month, yearMonth.year)
    }
}
