/*
 * Turns taps in the habit-editing bottom sheet into one-off click events on a shared flow. Each
 * handler launches a coroutine in the view model scope and emits one event. The frequency-per-day
 * handler first checks premium status and, for free users, emits a denial event instead.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CreateTodoEditHabitViewModel : ViewModel() {
    /**
     * With the default settings there is no replay or buffer, so an event emitted while nothing is
     * collecting is lost.
     */
    private val _clickEvent = MutableSharedFlow<CreateTodoEditHabitBottomSheetClickEvent>()
    /**
     * Read-only view, so collectors can observe events but cannot emit them.
     */
    val clickEvent = _clickEvent.asSharedFlow()

    fun onDoneClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditHabitBottomSheetClickEvent.DoneClick)
        }
    }

    fun onSelectReminderClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditHabitBottomSheetClickEvent.SelectReminderClick)
        }
    }

    fun onSelectDreamClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditHabitBottomSheetClickEvent.SelectDreamClick)
        }
    }

    fun onNoteClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditHabitBottomSheetClickEvent.NoteClick)
        }
    }

    fun onFrequencyPerDayButtonClick(isPremium: Boolean) {
        // Free users get a no-permission event instead of the frequency click
        if (!isPremium) {
            viewModelScope.launch {
                _clickEvent.emit(CreateTodoEditHabitBottomSheetClickEvent.FreeUserNoPermission)
            }
            // Returning here keeps a free user from also receiving the frequency event.
            return
        }
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditHabitBottomSheetClickEvent.FrequencyPerDayButtonClick)
        }
    }

    fun onEndDateClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditHabitBottomSheetClickEvent.EndDateClick)
        }
    }
}
