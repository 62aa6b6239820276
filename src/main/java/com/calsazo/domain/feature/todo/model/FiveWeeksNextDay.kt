/*
 * Returns the given date plus one day, e.g. 28 February becomes 1 March.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

object FiveWeeksNextDay: (LocalDate) -> LocalDate by { it.plusDays(1) }
