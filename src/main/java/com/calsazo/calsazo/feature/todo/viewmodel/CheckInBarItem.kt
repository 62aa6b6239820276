/*
 * Pairs a weekday with its check-in count and percentage.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.DayOfWeek

data class CheckInBarItem (
    val day: DayOfWeek,
    val count: Int,
    val percentage: Int
)
