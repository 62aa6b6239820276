/*
 * Waits until description edits pause for 300 ms, then saves the text unless it still equals the
 * first description seen.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.debounce

private suspend fun TodoDetailViewModel.runDebounceDescription() {
    descriptionFlow
        .debounce(300)
        .collect { description ->
            if (description != initialDescription) {
                updateTodo(todo.value?.withDescription(description))
            }
        }
}
