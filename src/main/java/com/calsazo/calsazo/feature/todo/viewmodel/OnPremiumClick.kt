/*
 * Emits premium click events: the streak version suspends on emit, while the detail extension
 * launches in viewModelScope and returns immediately.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun onPremiumClick(
    viewModel: StreakMonthlyViewModel
) {
    viewModel._clickEvent.emit(StreakMonthlyClickEvent.PremiumClick);
}

fun TodoDetailViewModel.onPremiumClick() {
    viewModelScope.launch {
        mutableTodoDetailClickEvent.emit(TodoDetailClickEvent.PremiumButtonClick)
    }
}
