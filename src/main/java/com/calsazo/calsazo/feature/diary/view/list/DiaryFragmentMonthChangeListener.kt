/*
 * When the month calendar settles on a month other than the selected date's month, moves the
 * selection to that month's day closest to the current date. isUpdatingFromCalendar is true only
 * while selectDate runs, and DiarySelectedDateCollector reads it to decide whether to scroll the
 * calendars.
 */
package com.calsazo.calsazo.feature.diary.view.list

import java.time.YearMonth
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import java.time.temporal.ChronoUnit
import kotlin.math.abs

internal class DiaryFragmentMonthChangeListener(
    private val fragment: DiaryFragment
) : Function1<CalendarMonth, Unit> {
    override fun invoke(calendarMonth: CalendarMonth) {
        val currentDate = fragment.diaryViewModel.selectedDate.value
        if (YearMonth.from(currentDate) != calendarMonth.yearMonth) {
            fragment.isUpdatingFromCalendar = true
            var newDate = currentDate
            // Move the selection to the day of the shown month closest to the current one
            if (YearMonth.from(currentDate) != calendarMonth.yearMonth) {

                // Only MonthDate days count, not padding days from nearby months. For example, Mar
                // 31 selected and April shown gives Apr 1, one day away.
                newDate = calendarMonth.weekDays.flatten().filter {
                    it.position == DayPosition.MonthDate
                }.map { it.date }.minBy {
                    abs(ChronoUnit.DAYS.between(currentDate, it))
                }
            }
            fragment.diaryViewModel.selectDate(newDate, true)
            fragment.isUpdatingFromCalendar = false
        }
    }
}
