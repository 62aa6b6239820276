package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo

internal class TodoLongClickAction(
    private val todo: Todo,
    private val viewModel: TodoViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableClickEvent.emit(
            TodoPageClickEvent.TodoLongClick(todo)
        )
    }
}
