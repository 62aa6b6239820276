/*
 * Given a calendar month, writes its month and year into the date header via
 * TodayFragment.setCurrentDateText.
 */
package com.calsazo.calsazo.feature.today.view

import com.calsazo.calsazo.databinding.FragmentTodayBinding
import com.kizitonwose.calendar.core.CalendarMonth

class TodayFragmentSetCalendarMonthListener(private val binding: FragmentTodayBinding, private val fragment: TodayFragment) : (CalendarMonth) -> Unit {
    override fun invoke(month: CalendarMonth) {
        val yearMonth = month.yearMonth
        TodayFragment.setCurrentDateText(binding, yearMonth.month, yearMonth.year)
    }
}
