/*
 * Predicate that is true for dates up to and including thisWeekLastDayOfWeek.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

class ProgressNotAfterWeekEnd(private val thisWeekLastDayOfWeek: LocalDate):
    (LocalDate) -> Boolean by { it <= thisWeekLastDayOfWeek }
