/*
 * Connects the calendar library to the fragment's day cells: it builds a DayViewContainer, an
 * inner class created through the fragment instance, and hands each day's binding to its bindDay.
 */
package com.calsazo.calsazo.feature.diary.view.list

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay

import com.kizitonwose.calendar.view.MonthDayBinder

internal class DiaryFragmentMonthDayBinder(
    private val fragment: DiaryFragment
) : MonthDayBinder<DiaryFragment.DayViewContainer> {
    override fun bind(container: DiaryFragment.DayViewContainer, data: CalendarDay) {
        container.bindDay(data)
    }

    override fun create(view: View): DiaryFragment.DayViewContainer {
        return fragment.DayViewContainer(view)
    }
}
