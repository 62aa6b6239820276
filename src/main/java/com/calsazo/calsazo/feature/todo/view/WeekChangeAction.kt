/*
 * Fetches streak statuses for a newly shown week, keyed by its first day's date.
 */
package com.calsazo.calsazo.feature.todo.view

import com.kizitonwose.calendar.core.Week

class WeekChangeAction(
    private val fragment: TodoFragment
) : (Week) -> Unit {
    override fun invoke(week: Week) {
        fragment.todoViewModel.fetchStreakStatusesByWeek(week.days.first().date)
    }
}
