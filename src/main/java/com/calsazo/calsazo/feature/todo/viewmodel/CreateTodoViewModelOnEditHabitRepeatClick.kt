/*
 * Suspends while emitting the edit-habit-repeat event on this view model's click event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun CreateTodoViewModel.handleEditHabitRepeatClick() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.EditHabitRepeatClick)
}
