/*
 * Predicate that is true for dates up to and including thisMonthLastDayOfMonth.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

class ProgressNotAfterMonthEnd(private val thisMonthLastDayOfMonth: LocalDate):
    (LocalDate) -> Boolean by { it <= thisMonthLastDayOfMonth }
