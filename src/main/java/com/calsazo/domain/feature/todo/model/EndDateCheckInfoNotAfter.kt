/*
 * Predicate that is true while a date is on or before endDate, inclusive.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

class EndDateCheckInfoNotAfter(private val endDate: LocalDate):
    (LocalDate) -> Boolean by { it <= endDate }
