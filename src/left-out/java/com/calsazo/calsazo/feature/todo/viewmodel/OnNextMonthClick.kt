package com.calsazo.calsazo.feature.todo.viewmodel

import calendar.CalendarMonth
import com.bumptech.glide.d_2

/**
 * A null calendarMonth emits nothing, so the click is dropped without notice.
 */
internal suspend fun onNextMonthClick(
    viewModel: StreakMonthlyViewModel,
    calendarMonth: CalendarMonth?
) {
    // month navigating
    if (calendarMonth != null) {
        val yearMonthNext = d_2.H(calendarMonth.yearMonth)
        viewModel.mutableClickEvent.emit(StreakMonthlyClickEvent.NextMonthClick(yearMonthNext));
    }
}
