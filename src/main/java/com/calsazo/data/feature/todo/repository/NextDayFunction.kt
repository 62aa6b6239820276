/*
 * Steps a date forward by exactly one calendar day.
 */
package com.calsazo.data.feature.todo.repository

import java.time.LocalDate

object NextDayFunction : (LocalDate) -> LocalDate {
    override fun invoke(date: LocalDate): LocalDate {
        return date.plusDays(1L)
    }
}
