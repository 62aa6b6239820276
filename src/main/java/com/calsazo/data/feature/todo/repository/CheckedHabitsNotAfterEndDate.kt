/*
 * Predicate accepting any date on or before the fixed end date, inclusive.
 */
package com.calsazo.data.feature.todo.repository

import java.time.LocalDate

class CheckedHabitsNotAfterEndDate(
    private val endDate: LocalDate
) : (LocalDate) -> Boolean {
    override fun invoke(date: LocalDate): Boolean {
        return date <= endDate
    }
}
