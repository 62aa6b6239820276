package com.calsazo.calsazo.feature.todo.view

import android.view.View
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.WeekDayBinder

class CalendarDayBinder(
    private val fragment: TodoFragment
) : WeekDayBinder<TodoFragment.DayViewContainer> {
    /**
     * Inner-class construction ties each container to this fragment instance.
     */
    override fun create(view: View) = fragment.DayViewContainer(view)
    override fun bind(container: TodoFragment.DayViewContainer, data: WeekDay) =
        container.bind(data)
}
