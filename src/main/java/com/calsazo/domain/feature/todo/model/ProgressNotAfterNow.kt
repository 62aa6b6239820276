/*
 * Predicate that is true for dates up to and including now, today included.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

class ProgressNotAfterNow(private val now: LocalDate):
    (LocalDate) -> Boolean by { it <= now }
