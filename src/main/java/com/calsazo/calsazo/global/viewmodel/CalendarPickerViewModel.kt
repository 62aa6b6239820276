/*
 * Holds a calendar picker's selected date as state and turns taps into one-shot events. Month
 * navigation becomes CalendarPickerClickEvent values on clickEvent, and closing goes to
 * closeClickEvent; both flows have no replay, so an event emitted with no collector is lost.
 */
package com.calsazo.calsazo.global.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CalendarPickerViewModel: ViewModel() {
    /**
     * Starts at today's date by the system clock.
     */
    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDate = _selectedDate.asStateFlow()

    private val _clickEvent = MutableSharedFlow<CalendarPickerClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    private val _closeClickEvent = MutableSharedFlow<Unit>()
    val closeClickEvent = _closeClickEvent.asSharedFlow()

    fun onCurrentMonthClick() {
        viewModelScope.launch {
            _clickEvent.emit(CalendarPickerClickEvent.CurrentMonthClick())
        }
    }

    fun onNextMonthClick(calendarMonth: CalendarMonth?) {
        viewModelScope.launch {
            // A null month emits nothing.
            calendarMonth ?: return@launch
            // YearMonth carries the year, so December rolls over to January of the next year.
            _clickEvent.emit(CalendarPickerClickEvent.NextMonthClick(calendarMonth.yearMonth.plusMonths(1)))
        }
    }

    fun onPreviousMonthClick(calendarMonth: CalendarMonth?) {
        viewModelScope.launch {
            calendarMonth ?: return@launch
            _clickEvent.emit(CalendarPickerClickEvent.PreviousMonthClick(calendarMonth.yearMonth.minusMonths(1)))
        }
    }

    /**
     * Unlike the other handlers, this returns the launched Job.
     */
    fun onCloseClick() = viewModelScope.launch {
        _closeClickEvent.emit(Unit)
    }

    fun setSelectedDate(date: LocalDate) {
        _selectedDate.value = date
    }
}
