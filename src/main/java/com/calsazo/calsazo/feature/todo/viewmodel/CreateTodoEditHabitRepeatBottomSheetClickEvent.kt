/*
 * Four field-less click events of a habit-repeat bottom sheet, covering cancel, save and the
 * frequency choice.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

sealed class CreateTodoEditHabitRepeatBottomSheetClickEvent {
    data object CancelButtonClick : CreateTodoEditHabitRepeatBottomSheetClickEvent()
    data object FreeUserNoPermission : CreateTodoEditHabitRepeatBottomSheetClickEvent()
    data object FrequencyPerDayButtonClick : CreateTodoEditHabitRepeatBottomSheetClickEvent()
    data object SaveButtonClick : CreateTodoEditHabitRepeatBottomSheetClickEvent()
}
