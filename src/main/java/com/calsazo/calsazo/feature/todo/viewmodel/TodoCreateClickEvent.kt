package com.calsazo.calsazo.feature.todo.viewmodel

sealed class TodoCreateClickEvent {
    data object AccomplishButtonClick : TodoCreateClickEvent()
    data object AddReminderButtonClick : TodoCreateClickEvent()
    data object BackButtonClick : TodoCreateClickEvent()
    data object ColorButtonClick : TodoCreateClickEvent()
    data object DeleteButtonClick : TodoCreateClickEvent()
    data object DreamButtonClick : TodoCreateClickEvent()
    data object DueDateButtonClick : TodoCreateClickEvent()
    /**
     * This and the next case name a refusal to a free user, one for frequency per day and one for
     * multiple reminders, rather than a control.
     */
    data object FreeUserNoPermissionFrequencyPerDay : TodoCreateClickEvent()
    data object FreeUserNoPermissionMultiReminder : TodoCreateClickEvent()
    data object FrequencyPerDayButtonClick : TodoCreateClickEvent()
    data object NoteButtonClick : TodoCreateClickEvent()
    data object ReminderButtonClick : TodoCreateClickEvent()
    data object SaveButtonClick : TodoCreateClickEvent()
}
