/*
 * Emits the view model's formatPercent of accomplished habits over all habits, with both sums
 * taken across every goal.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.FlowCollector

class StreakMonthlyViewModelMap17Collector(
    private val downstream: FlowCollector<String>,
    private val viewModel: StreakMonthlyViewModel,
) : FlowCollector<Goals> {
    override suspend fun emit(value: Goals) {
        val goals = value
        // For example, goals with 2 of 3 and 1 of 5 habits accomplished pass (3, 8). With no
        // habits, both values are 0.
        val accomplishedHabits = goals.sumOf { viewModel.countMatching(it.habits) { t -> t.isAccomplished } };
        val allHabits = goals.sumOf { it.habits.size };
        downstream.emit(viewModel.formatPercent(accomplishedHabits, allHabits))
    }
}
