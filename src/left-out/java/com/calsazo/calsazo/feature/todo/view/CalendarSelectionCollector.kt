package com.calsazo.calsazo.feature.todo.view

import kotlinx.coroutines.flow.collectLatest

class CalendarSelectionCollector(
    private val fragment: TodoFragment
) {
    suspend operator fun invoke() {
        fragment.todoViewModel.selectedDate.collectLatest { date ->
            fragment.binding.calendarView.z0(date.currentDate)
            fragment.binding.calendarView.x0(date.currentDate)
            // Both the new date and, when present, the previous date go through x0.
            date.oldDate?.let { fragment.binding.calendarView.x0(it) }
        }
    }
}
