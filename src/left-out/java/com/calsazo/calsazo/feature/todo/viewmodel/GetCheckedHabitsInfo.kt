package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun getCheckedHabitsInfo(
    viewModel: StreakMonthlyViewModel
) {
    // Overwrites the stored total outright; earlier results are not merged in.
    viewModel.mutableCheckedHabitsInfo.value = viewModel.todoRepository.getTodoTotal()
}
