/*
 * Connects the week calendar to the fragment's day cells: each day view is wrapped in a
 * DayViewContainer, and binding passes the WeekDay to it.
 */
package com.calsazo.calsazo.feature.diary.view.list

import android.view.View
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.WeekDayBinder

internal class DiaryWeekDayBinder(
    private val fragment: DiaryFragment
) : WeekDayBinder<DiaryFragment.DayViewContainer> {
    /**
     * DayViewContainer is an inner class, so it is built through the fragment instance.
     */
    override fun create(view: View): DiaryFragment.DayViewContainer = fragment.DayViewContainer(view)

    override fun bind(container: DiaryFragment.DayViewContainer, data: WeekDay) {
        container.bindWeekDay(data)
    }

}
