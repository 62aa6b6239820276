package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun TodoDetailViewModel.runOnAccomplishButtonClick() {
    val currentTodo = todo.value ?: return
    mutableSettingsClickEvent.emit(
        TodoSettingsClickEvent.AccomplishButtonClick(
            currentTodo.checkTask(
                selectedDate = null,
                goals = todoRepository.getGoalsWithTodos()
            ).isAccomplished
        )
    )
}
