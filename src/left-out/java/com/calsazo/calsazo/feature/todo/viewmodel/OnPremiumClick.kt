package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun onPremiumClick(
    viewModel: StreakMonthlyViewModel
) {
    // Emitted without arguments; what a premium click leads to is left to the collector.
    viewModel.mutableClickEvent.emit(StreakMonthlyClickEvent.PremiumClick);
}
