/*
 * Mutable holder pairing a date with two boolean flags.
 */
package com.calsazo.calsazo.feature.todaydream.view

import java.time.LocalDate

data class TodayDreamMonthDate(
    var date: LocalDate,
    var isExistHabit: Boolean,
    var isExistTask: Boolean
)
