/*
 * Emits a previous-month click carrying the month before; a null month emits nothing.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.previousMonth

internal suspend fun onPreviousMonthClick(
    viewModel: StreakMonthlyViewModel,
    calendarMonth: CalendarMonth?
) {
    // month navigating
    if (calendarMonth != null) {
        // January rolls back to December of the prior year.
        val yearMonthPrevious = calendarMonth.yearMonth.previousMonth
        viewModel._clickEvent.emit(StreakMonthlyClickEvent.PreviousMonthClick(yearMonthPrevious));
    }
}
