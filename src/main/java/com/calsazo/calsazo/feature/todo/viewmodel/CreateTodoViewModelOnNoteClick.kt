/*
 * Suspends while emitting the note event on this view model's click event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun CreateTodoViewModel.handleNoteClick() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.NoteClick)
}
