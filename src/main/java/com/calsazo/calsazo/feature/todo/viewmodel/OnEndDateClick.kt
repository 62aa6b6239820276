/*
 * Emits the end-date click as a settings click event from a viewModelScope coroutine.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TodoDetailViewModel.onEndDateClick() {
    viewModelScope.launch {
        mutableSettingsClickEvent.emit(TodoSettingsClickEvent.EndDateClick)
    }
}
