/*
 * Returns the given date plus one day, so repeated calls walk consecutive days.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

object ProgressNextDay: (LocalDate) -> LocalDate by { it.plusDays(1) }
