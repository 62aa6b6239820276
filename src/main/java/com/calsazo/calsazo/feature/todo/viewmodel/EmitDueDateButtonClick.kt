/*
 * Emits DueDateButtonClick into the view model's clickEventSource, suspending the caller.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun emitDueDateButtonClick(viewModel: TodoCreateViewModel) {
    viewModel.clickEventSource.emit(TodoCreateClickEvent.DueDateButtonClick)
}
