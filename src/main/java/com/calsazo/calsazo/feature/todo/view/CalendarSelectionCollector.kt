package com.calsazo.calsazo.feature.todo.view

import kotlinx.coroutines.flow.collectLatest

class CalendarSelectionCollector(
    private val fragment: TodoFragment
) {
    suspend operator fun invoke() {
        fragment.todoViewModel.selectedDate.collectLatest { date ->
            fragment.binding.calendarView.scrollToWeek(date.currentDate)
            fragment.binding.calendarView.notifyDateChanged(date.currentDate)
            // Both the new date and, when present, the previous date go through notifyDateChanged.
            date.oldDate?.let { fragment.binding.calendarView.notifyDateChanged(it) }
        }
    }
}
