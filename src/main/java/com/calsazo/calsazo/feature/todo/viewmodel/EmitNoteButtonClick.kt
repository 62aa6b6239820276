/*
 * Emits NoteButtonClick into the view model's clickEventSource, suspending the caller.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun emitNoteButtonClick(viewModel: TodoCreateViewModel) {
    viewModel.clickEventSource.emit(TodoCreateClickEvent.NoteButtonClick)
}
