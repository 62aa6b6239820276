/*
 * Carries habit check statistics as plain values: checked and total counts with a completion rate
 * for three periods, plus skip totals and check-ins per weekday.
 */
package com.calsazo.domain.feature.todo.model

import java.time.DayOfWeek

data class HabitCheckInfo(
    val endDateCheckedCount: Int,
    val endDateTotalCheckingCount: Int,
    val endDateCheckCompletionRate: Double,

    val thisWeekCheckedCount: Int,
    val thisWeekTotalCheckingCount: Int,
    val thisWeekCompletionRate: Double,

    val thisMonthCheckedCount: Int,
    val thisMonthTotalCheckingCount: Int,
    val thisMonthCompletionRate: Double,

    val totalSkipCount: Int,
    val checkInStatusByDay: Map<DayOfWeek, Int>,
)
