/*
 * Emits the navigate-to-settings click on the detail click stream, not the settings click stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TodoDetailViewModel.onNavigateToSettingsClick() {
    viewModelScope.launch {
        mutableTodoDetailClickEvent.emit(TodoDetailClickEvent.NavigateToSettingsClick)
    }
}
