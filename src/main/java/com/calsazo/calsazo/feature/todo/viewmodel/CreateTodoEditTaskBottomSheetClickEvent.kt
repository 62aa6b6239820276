/*
 * Click events of a task-editing bottom sheet. Each is a data object, so cases compare by identity
 * and print their own names.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

sealed class CreateTodoEditTaskBottomSheetClickEvent {
    data object CancelButtonClick : CreateTodoEditTaskBottomSheetClickEvent()
    data object DoneClick : CreateTodoEditTaskBottomSheetClickEvent()
    data object NoteClick : CreateTodoEditTaskBottomSheetClickEvent()
    data object SaveButtonClick : CreateTodoEditTaskBottomSheetClickEvent()
    data object SelectDreamClick : CreateTodoEditTaskBottomSheetClickEvent()
    data object SelectDueDateClick : CreateTodoEditTaskBottomSheetClickEvent()
    data object SelectReminderClick : CreateTodoEditTaskBottomSheetClickEvent()
}
