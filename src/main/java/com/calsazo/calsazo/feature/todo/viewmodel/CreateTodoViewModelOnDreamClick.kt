/*
 * Suspends while emitting the select-dream event on this view model's click event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun CreateTodoViewModel.handleDreamClick() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.SelectDreamClick)
}
