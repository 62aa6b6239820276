package com.calsazo.calsazo.feature.todo.viewmodel

sealed class TodoSettingsClickEvent {
    /**
     * The checked state travels with the event, so two clicks with the same state compare equal.
     */
    data class AccomplishButtonClick(val isChecked: Boolean) : TodoSettingsClickEvent()
    data object ColorButtonClick : TodoSettingsClickEvent()
    data object DeleteButtonClick : TodoSettingsClickEvent()
    data object DreamButtonClick : TodoSettingsClickEvent()
    data object DueDateButtonClick : TodoSettingsClickEvent()
    data object EndDateClick : TodoSettingsClickEvent()
    data object FreeUserNoPermissionFrequencyPerDay : TodoSettingsClickEvent()
    data object FreeUserNoPermissionMultiReminder : TodoSettingsClickEvent()
    data object FrequencyPerDayButtonClick : TodoSettingsClickEvent()
    data object NoteButtonClick : TodoSettingsClickEvent()
    data object ReminderButtonClick : TodoSettingsClickEvent()
    data object SaveButtonClick : TodoSettingsClickEvent()
}
