package com.calsazo.calsazo.feature.todo.view

import android.view.View
import app.calendar.g_2
import app.ui.h_2

class CalendarDayBinder(
    private val fragment: TodoFragment
) : h_2<TodoFragment.DayViewContainer> {
    /**
     * Inner-class construction ties each container to this fragment instance.
     */
    override fun b(view: View) = fragment.DayViewContainer(view)
    override fun a(container: TodoFragment.DayViewContainer, data: g_2) =
        container.bind(data)
}
