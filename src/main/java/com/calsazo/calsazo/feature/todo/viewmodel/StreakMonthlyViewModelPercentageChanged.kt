package com.calsazo.calsazo.feature.todo.viewmodel

// Keeps the current list whenever the combined count changes.
internal suspend fun <T> StreakMonthlyViewModel.percentageChanged(currentTodos: List<T>, sentence: Int): List<T> {
    // Returns the given list unchanged, whatever sentence holds.
    return currentTodos
}
