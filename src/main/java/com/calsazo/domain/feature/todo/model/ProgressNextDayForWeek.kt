/*
 * Returns the given date plus one day, with no week boundary of its own.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

object ProgressNextDayForWeek: (LocalDate) -> LocalDate by { it.plusDays(1) }
