/*
 * A single date with two flags for existing habits and tasks.
 */
package com.calsazo.calsazo.feature.today.view

import java.time.LocalDate

data class TodayWeekDate(
    val date: LocalDate,
    val isExistHabit: Boolean,
    val isExistTask: Boolean,
)
