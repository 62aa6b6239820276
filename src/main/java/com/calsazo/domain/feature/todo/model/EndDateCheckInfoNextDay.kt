/*
 * Returns the given date plus one day, e.g. 31 January becomes 1 February.
 */
package com.calsazo.domain.feature.todo.model

import java.time.LocalDate

object EndDateCheckInfoNextDay: (LocalDate) -> LocalDate by { it.plusDays(1) }
