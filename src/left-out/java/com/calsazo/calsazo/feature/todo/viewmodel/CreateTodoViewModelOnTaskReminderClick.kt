package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun CreateTodoViewModel.onTaskReminderClick() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.TaskReminderClick)
}
