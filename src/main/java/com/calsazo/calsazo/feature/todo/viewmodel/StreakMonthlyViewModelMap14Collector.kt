/*
 * For each Goals value, counts the goals that the view model's countMatching accepts as
 * accomplished, then emits formatPercent of that count against the goal total.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.FlowCollector

class StreakMonthlyViewModelMap14Collector(
    private val downstream: FlowCollector<String>,
    private val viewModel: StreakMonthlyViewModel,
) : FlowCollector<Goals> {
    override suspend fun emit(value: Goals) {
        val goals = value
        val accomplished = viewModel.countMatching(goals) { it.isAccomplished() };
        // goals.size counts every goal, deleted and archived included, so 3 accomplished out of 4
        // goals passes (3, 4).
        downstream.emit(
            viewModel.formatPercent(
                accomplished,
                goals.size,
            )
        )
    }
}
