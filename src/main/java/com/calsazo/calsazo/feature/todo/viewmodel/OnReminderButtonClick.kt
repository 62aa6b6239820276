/*
 * Emits the reminder-button click as a settings click event from a viewModelScope coroutine.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TodoDetailViewModel.onReminderButtonClick() {
    viewModelScope.launch {
        mutableSettingsClickEvent.emit(TodoSettingsClickEvent.ReminderButtonClick)
    }
}
