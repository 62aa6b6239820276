/*
 * Advances a LocalDate by exactly one day, for stepping through a date range.
 */
package com.calsazo.data.feature.todo.repository

import java.time.LocalDate

/** Generated helper for suspend `getNumberOfCheckedHabitsInfo`. */
internal object NumberOfCheckedHabitsNextDay: (LocalDate) -> LocalDate {
    override fun invoke(date: LocalDate): LocalDate = date.plusDays(1)

}
