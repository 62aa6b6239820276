package com.calsazo.calsazo.feature.todo.view

import kotlinx.coroutines.flow.collectLatest

class CalendarStreakCollector(
    private val fragment: TodoFragment
) {
    suspend operator fun invoke() {
        fragment.todoViewModel.streakStatuses.collectLatest {
            // The emitted statuses are ignored; notifyWeekChanged is skipped when findFirstVisibleDay()
            // or its date is null.
            val selectedDay = fragment.binding.calendarView.findFirstVisibleDay()
            selectedDay?.date?.let { fragment.binding.calendarView.notifyWeekChanged(it) }
        }
    }
}
