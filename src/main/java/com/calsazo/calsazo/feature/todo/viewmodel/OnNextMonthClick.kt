/*
 * Emits a next-month click carrying the following month; a null month emits nothing.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.nextMonth

internal suspend fun onNextMonthClick(
    viewModel: StreakMonthlyViewModel,
    calendarMonth: CalendarMonth?
) {
    // month navigating
    if (calendarMonth != null) {
        // December rolls over to January of the next year.
        val yearMonthNext = calendarMonth.yearMonth.nextMonth
        viewModel._clickEvent.emit(StreakMonthlyClickEvent.NextMonthClick(yearMonthNext));
    }
}
