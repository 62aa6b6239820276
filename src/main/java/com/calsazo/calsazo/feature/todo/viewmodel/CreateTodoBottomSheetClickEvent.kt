package com.calsazo.calsazo.feature.todo.viewmodel

sealed class CreateTodoBottomSheetClickEvent {
    data object CancelClick : CreateTodoBottomSheetClickEvent()
    data object ColorClick : CreateTodoBottomSheetClickEvent()
    data object EditHabitRepeatClick : CreateTodoBottomSheetClickEvent()
    data object EditTaskDueDateClick : CreateTodoBottomSheetClickEvent()
    data object EndDateClick : CreateTodoBottomSheetClickEvent()
    /**
     * Unlike its neighbours, this case is named for a refused permission rather than a control.
     */
    data object FreeUserNoPermissionFrequency : CreateTodoBottomSheetClickEvent()
    data object HabitReminderClick : CreateTodoBottomSheetClickEvent()
    data object NoteClick : CreateTodoBottomSheetClickEvent()
    data object SaveClick : CreateTodoBottomSheetClickEvent()
    data object SelectDreamClick : CreateTodoBottomSheetClickEvent()
    data object TaskReminderClick : CreateTodoBottomSheetClickEvent()
}
