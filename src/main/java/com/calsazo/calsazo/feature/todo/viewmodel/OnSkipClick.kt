package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun onSkipClick(
    viewModel: StreakMonthlyViewModel
) {
    // A skip click always reports FreeUserCannotManagePastTodo; nothing here checks the user or
    // the date.
    viewModel._clickEvent.emit(StreakMonthlyClickEvent.FreeUserCannotManagePastTodo);
}
