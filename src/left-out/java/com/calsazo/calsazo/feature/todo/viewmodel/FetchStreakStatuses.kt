package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.YearMonth

internal suspend fun fetchStreakStatuses(
    viewModel: StreakMonthlyViewModel,
    yearMonth: YearMonth
) {
    // on success, store the month's streak statuses and emit the month change
    viewModel.todoRepository.getTodosByMonth(yearMonth).onSuccess { todos ->
        viewModel.setStreakStatuses(todos)
        viewModel.mutableMonthChanged.emit(yearMonth)
    }
}
