/*
 * Suspends while emitting the end-date event on this view model's click event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun CreateTodoViewModel.handleEndDateClick() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.EndDateClick)
}
