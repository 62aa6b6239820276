/*
 * Emits DeleteButtonClick into the view model's clickEventSource, suspending the caller.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun emitDeleteButtonClick(viewModel: TodoCreateViewModel) {
    viewModel.clickEventSource.emit(TodoCreateClickEvent.DeleteButtonClick)
}
