package com.calsazo.calsazo.feature.todo.viewmodel

private suspend fun TodoDetailViewModel.runDeleteEndDate() {
    // Reads mutableTodo; when it is null, null is passed to updateTodo.
    updateTodo(mutableTodo.value?.withCompletionEndDate(null))
}
