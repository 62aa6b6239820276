/*
 * Emits ColorButtonClick into the view model's clickEventSource, suspending the caller.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun emitColorButtonClick(viewModel: TodoCreateViewModel) {
    viewModel.clickEventSource.emit(TodoCreateClickEvent.ColorButtonClick)
}
