/*
 * Click events of a habit-editing bottom sheet. Since the class is sealed, a when over it can
 * cover all seven cases without an else branch.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

sealed class CreateTodoEditHabitBottomSheetClickEvent {
    data object DoneClick : CreateTodoEditHabitBottomSheetClickEvent()
    data object EndDateClick : CreateTodoEditHabitBottomSheetClickEvent()
    data object FreeUserNoPermission : CreateTodoEditHabitBottomSheetClickEvent()
    data object FrequencyPerDayButtonClick : CreateTodoEditHabitBottomSheetClickEvent()
    data object NoteClick : CreateTodoEditHabitBottomSheetClickEvent()
    data object SelectDreamClick : CreateTodoEditHabitBottomSheetClickEvent()
    data object SelectReminderClick : CreateTodoEditHabitBottomSheetClickEvent()
}
