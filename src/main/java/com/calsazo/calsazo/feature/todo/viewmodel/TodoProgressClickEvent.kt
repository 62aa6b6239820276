package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.LocalDate
import java.time.YearMonth

sealed class TodoProgressClickEvent {
    /**
     * The default is read when the event is built.
     */
    data class CurrentMonthClick(val currentMonth: LocalDate = LocalDate.now()) : TodoProgressClickEvent()
    data class NextMonthClick(val yearMonth: YearMonth) : TodoProgressClickEvent()
    data class PreviousMonthClick(val yearMonth: YearMonth) : TodoProgressClickEvent()
}
