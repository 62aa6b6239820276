/*
 * Sends a Finish event on the detail click event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

private suspend fun TodoDetailViewModel.runFinish() {
    mutableTodoDetailClickEvent.emit(TodoDetailClickEvent.Finish)
}
