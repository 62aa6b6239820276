/*
 * Follows selected-date changes. The pager scroll is skipped while isUpdatingFromViewPager is set,
 * and the calendar scrolls and day-cell rebinding are skipped while isUpdatingFromCalendar is set.
 * The header date is updated on every emission.
 */
package com.calsazo.calsazo.feature.diary.view.list

import java.time.YearMonth
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

internal class DiarySelectedDateCollector(
    private val fragment: DiaryFragment
) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        if (!fragment.isUpdatingFromViewPager) {
            fragment.scrollToDate(value)
        }
        if (!fragment.isUpdatingFromCalendar) {
            fragment.binding.weekCalendar.scrollToWeek(value)
            fragment.binding.monthCalendar.scrollToMonth(YearMonth.from(value))
            fragment.binding.weekCalendar.notifyCalendarChanged()
            fragment.binding.monthCalendar.notifyCalendarChanged()

        }
        fragment.updateHeaderDate()
    }
}
