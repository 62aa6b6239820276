package com.calsazo.calsazo.feature.todo.view

import kotlinx.coroutines.flow.collectLatest

class CalendarRefreshCollector(
    private val fragment: TodoFragment
) {
    suspend operator fun invoke() {
        // The event payload is ignored; any refresh event triggers a week-status refresh.
        fragment.globalViewModel.streakChanged.collectLatest {
            fragment.todoViewModel.refreshWeekStatuses()
        }
    }
}
