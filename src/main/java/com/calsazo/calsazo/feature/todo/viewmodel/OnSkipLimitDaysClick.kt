/*
 * Emits the skip-limit-days event on every call, with no check.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun onSkipLimitDaysClick(
    viewModel: StreakMonthlyViewModel
) {
    viewModel._clickEvent.emit(StreakMonthlyClickEvent.SkipLimitDays);
}
