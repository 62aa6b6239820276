/*
 * Suspends while emitting the task-reminder event on this view model's click event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun CreateTodoViewModel.handleTaskReminderClick() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.TaskReminderClick)
}
