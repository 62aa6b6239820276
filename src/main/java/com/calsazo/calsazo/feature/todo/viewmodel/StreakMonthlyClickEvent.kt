/*
 * Models the month-change, premium and skip events as one sealed hierarchy, so a when over them
 * can be exhaustive; only the month and skip-click events carry a month or date.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.LocalDate
import java.time.YearMonth

sealed class StreakMonthlyClickEvent {
    // change month
    data class PreviousMonthClick(val previousMonth: YearMonth) : StreakMonthlyClickEvent()
    data class NextMonthClick(val nextMonth: YearMonth) : StreakMonthlyClickEvent()
    /**
     * The default is read when the event is constructed, not when it is handled.
     */
    data class CurrentMonthClick(val currentMonth: LocalDate = LocalDate.now()) : StreakMonthlyClickEvent()

    // premium
    data object PremiumClick: StreakMonthlyClickEvent()

    // skip
    data object FreeUserCannotManagePastTodo: StreakMonthlyClickEvent()
    data object SkipLimitDays: StreakMonthlyClickEvent()
    data class SkipClick(val date: LocalDate): StreakMonthlyClickEvent()
    data object SkipFailed: StreakMonthlyClickEvent()
}
