package com.calsazo.calsazo.feature.todo.viewmodel

private suspend fun TodoDetailViewModel.runOnAccomplishButtonClick() {
    val currentTodo = todo.value ?: return
    mutableSettingsClickEvent.emit(
        TodoSettingsClickEvent.AccomplishButtonClick(
            currentTodo.checkTask(
                doneDateTime = null,
                shouldResetIntermediateTodoCompletionDate = todoRepository.deleteAllTodos()
            ).isAccomplished
        )
    )
}
