package com.calsazo.data.feature.todo.repository

import java.time.LocalDate

/** True if [date] is on or before [endDate]. */
internal class ActiveDatesBeforeEnd(private val endDate: LocalDate) : (LocalDate) -> Boolean {
    /**
     * The bound is inclusive: a date equal to endDate passes, and only later dates fail.
     */
    override fun invoke(date: LocalDate): Boolean = !date.isAfter(endDate)
}
