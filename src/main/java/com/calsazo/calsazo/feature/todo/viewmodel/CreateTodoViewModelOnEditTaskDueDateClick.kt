/*
 * Suspends while emitting the edit-task-due-date event on this view model's click event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun CreateTodoViewModel.handleEditTaskDueDateClick() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.EditTaskDueDateClick)
}
