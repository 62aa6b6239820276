package com.calsazo.calsazo.feature.todo.viewmodel

/**
 * Only emits EndDateClick, leaving the handling to event collectors.
 */
internal suspend fun CreateTodoViewModel.onEndDateClick() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.EndDateClick)
}
