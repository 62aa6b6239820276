package com.calsazo.calsazo.feature.todo.model

import java.time.LocalDate

/**
 * Holds the current date and the previously selected date, which may be null.
 */
data class SelectedDate(
    val oldDate: LocalDate?,
    val currentDate: LocalDate
)
