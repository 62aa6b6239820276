/*
 * Emits ReminderButtonClick into the view model's clickEventSource, suspending the caller.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun emitReminderButtonClick(viewModel: TodoCreateViewModel) {
    viewModel.clickEventSource.emit(TodoCreateClickEvent.ReminderButtonClick)
}
