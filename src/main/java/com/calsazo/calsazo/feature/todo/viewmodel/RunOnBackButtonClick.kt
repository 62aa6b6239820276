/*
 * Sends a back-button click as an event on the detail click stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

private suspend fun TodoDetailViewModel.runOnBackButtonClick() {
    mutableTodoDetailClickEvent.emit(TodoDetailClickEvent.BackButtonClick)
}
