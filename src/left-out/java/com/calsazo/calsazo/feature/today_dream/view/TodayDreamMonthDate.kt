/*
 * Pairs a date with flags marking whether a habit or task exists.
 */
package com.calsazo.calsazo.feature.today_dream.view

import java.time.LocalDate

data class TodayDreamMonthDate(
    private val date: LocalDate,
    private val isExistHabit: Boolean,
    private val isExistTask: Boolean
)
