package com.calsazo.calsazo.feature.todo.view

internal class TodoUserPropertiesObserver(
    private val fragment: TodoFragment,
) {
    suspend operator fun invoke() {
        // Suspends until the calling scope is cancelled.
        fragment.todoViewModel.todoViewType.collect(TodoOrderTypeCollector)
    }
}
