/*
 * Models the three month-navigation clicks of a calendar picker as a sealed hierarchy, so a when
 * over them can be exhaustive. The current-month click carries a date that defaults to today, and
 * the others carry a YearMonth.
 */
package com.calsazo.calsazo.global.viewmodel

import java.time.LocalDate
import java.time.YearMonth

sealed class CalendarPickerClickEvent {
    data class CurrentMonthClick(
        val currentMonth: LocalDate = LocalDate.now()
    ) : CalendarPickerClickEvent()

    data class NextMonthClick(
        val nextMonth: YearMonth
    ) : CalendarPickerClickEvent()

    data class PreviousMonthClick(
        val previousMonth: YearMonth
    ) : CalendarPickerClickEvent()
}
