/*
 * Replaces the check-in status by day with the repository's streak info.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun getCheckInStatusByDay(
    viewModel: StreakMonthlyViewModel
) {
    viewModel.mutableCheckInStatusByDay.value = viewModel.todoRepository.getStreakInfo()
}
