/*
 * Predicate that is true while a date is on or before lastDate, inclusive.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

class FiveWeeksNotAfter(private val lastDate: LocalDate):
    (LocalDate) -> Boolean by { it <= lastDate }
