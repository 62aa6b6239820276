package com.calsazo.calsazo.feature.todo.view

import app.calendar.f_2

class WeekChangeAction(
    private val fragment: TodoFragment
) : (f_2) -> Unit {
    override fun invoke(week: f_2) {
        // first() throws if week.A is empty.
        fragment.todoViewModel.fetchStreakStatusesByWeek(week.A.first().A)
    }
}
