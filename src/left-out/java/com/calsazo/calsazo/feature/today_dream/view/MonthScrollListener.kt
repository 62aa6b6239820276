/*
 * Builds the calendar's month-scroll callback, which takes the month and year of the shown
 * CalendarMonth and hands them to the fragment's title setter.
 */
package com.calsazo.calsazo.feature.today_dream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.kizitonwose.calendar.core.CalendarMonth

fun monthScrollListener(binding: FragmentTodayDreamBinding, fragment: TodayDreamFragment) =
    { month: CalendarMonth ->
        val monthValue = month.yearMonth.month
        val year = month.yearMonth.year
        fragment.setMonthTitle(binding, monthValue, year)
    }
