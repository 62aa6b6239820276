/*
 * Returns the given date plus one day, so it can cross into the next month.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

object ProgressNextDayForMonth: (LocalDate) -> LocalDate by { it.plusDays(1) }
