/*
 * Suspends while emitting the habit-reminder event on this view model's click event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun CreateTodoViewModel.handleHabitReminderClick() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.HabitReminderClick)
}
