package com.calsazo.calsazo.feature.todo.viewmodel

private suspend fun TodoDetailViewModel.runObserveTodo() {
    // Null emissions are skipped, so the description keeps its last value.
    todo.collect { currentTodo ->
        if (currentTodo != null) {
            // Keep the first description so an unchanged text is not saved again
            if (initialDescription == null) {
                initialDescription = currentTodo.description
            }
            descriptionFlow.value = currentTodo.description
        }
    }
}
