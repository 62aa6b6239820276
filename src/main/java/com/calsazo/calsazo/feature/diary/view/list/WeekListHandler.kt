/*
 * Moves the selected date into a newly shown calendar week: it is kept when already one of the
 * week's days, otherwise the day nearest to it is selected instead.
 */
package com.calsazo.calsazo.feature.diary.view.list

import java.time.temporal.ChronoUnit
import kotlin.math.abs
import com.kizitonwose.calendar.core.Week

internal class WeekListHandler(
    private val fragment: DiaryFragment
) : (Week) -> Unit {
    override fun invoke(week: Week) {
        val currentSelectedDate = fragment.diaryViewModel.selectedDate.value

        // Keep the selected date if it is in the shown week, otherwise pick the closest day
        val newSelectedDate = if (week.days.any { it.date == currentSelectedDate }) {
            currentSelectedDate
        } else {
            // Distance is the absolute day difference; a selected Wednesday with the following
            // Monday-to-Sunday week shown picks that Monday, five days away.
            week.days.minBy {
                abs(ChronoUnit.DAYS.between(currentSelectedDate, it.date))
            }.date

        }

        if (currentSelectedDate != newSelectedDate) {
            // isUpdatingFromCalendar is true only during the selectDate call; no call is made when
            // the date is unchanged.
            fragment.isUpdatingFromCalendar = true
            fragment.diaryViewModel.selectDate(newSelectedDate, true)
            fragment.isUpdatingFromCalendar = false
        }
    }
}
