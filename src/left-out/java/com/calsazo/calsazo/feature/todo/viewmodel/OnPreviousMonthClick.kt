package com.calsazo.calsazo.feature.todo.viewmodel

import calendar.CalendarMonth
import com.bumptech.glide.d_2

/**
 * Does nothing when calendarMonth is null, so no event reaches collectors.
 */
internal suspend fun onPreviousMonthClick(
    viewModel: StreakMonthlyViewModel,
    calendarMonth: CalendarMonth?
) {
    // month navigating
    if (calendarMonth != null) {
        val yearMonthPrevious = d_2.J(calendarMonth.yearMonth)
        // The event carries the month computed above, not the one passed in.
        viewModel.mutableClickEvent.emit(StreakMonthlyClickEvent.PreviousMonthClick(yearMonthPrevious));
    }
}
