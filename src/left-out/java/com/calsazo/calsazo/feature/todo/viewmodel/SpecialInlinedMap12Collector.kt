/*
 * Counts the accomplished goals in each Goals value through the view model's countGoals, then
 * emits that count formatted as text.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.global.util.StringUtil
import kotlinx.coroutines.flow.FlowCollector

internal class AccomplishedGoalsTextCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: StreakMonthlyViewModel
) : FlowCollector<Goals> {
    override suspend fun emit(value: Goals) {
        // Passes a predicate that selects accomplished goals.
        val accomplishedCount = viewModel.countGoals(value) { goal -> goal.isAccomplished }
        downstream.emit(StringUtil.formatNumber(accomplishedCount))
    }
}
