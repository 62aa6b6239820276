package com.calsazo.calsazo.feature.todo.view

import kotlinx.coroutines.flow.collectLatest

internal class TodoStreakObserver(
    private val fragment: TodoFragment,
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished collector when a newer streak arrives.
        fragment.todoViewModel.streakInfoFlow.collectLatest { TodoStreakCollector(fragment)(it) }
    }
}
