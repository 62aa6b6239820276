/*
 * Emits a fresh current-month click event on the view model's click events.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun onCurrentMonthClick(
    viewModel: StreakMonthlyViewModel
) {
    viewModel._clickEvent.emit(StreakMonthlyClickEvent.CurrentMonthClick());
}
