/*
 * Inclusive upper-bound predicate: true for dates up to and including the end date.
 */
package com.calsazo.data.feature.todo.repository

import java.time.LocalDate

class StreakNotAfterEndDate(
    private val endDate: LocalDate
) : (LocalDate) -> Boolean {
    override fun invoke(date: LocalDate): Boolean {
        return date <= endDate
    }
}
