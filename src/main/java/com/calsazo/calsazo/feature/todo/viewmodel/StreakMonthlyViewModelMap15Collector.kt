/*
 * Emits the number of accomplished habits across all goals, compacted by
 * StringUtil.formatCompactNumber.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.global.util.StringUtil
import kotlinx.coroutines.flow.FlowCollector

class StreakMonthlyViewModelMap15Collector(
    private val downstream: FlowCollector<String>,
    private val viewModel: StreakMonthlyViewModel,
) : FlowCollector<Goals> {
    override suspend fun emit(value: Goals) {
        val goals = value
        downstream.emit(
            StringUtil.formatCompactNumber(goals.sumOf {
                // Each goal's habits are counted by countMatching on isAccomplished and the counts
                // are summed, so an empty Goals gives 0.
                viewModel.countMatching(it.habits) { t -> t.isAccomplished }
            })
        )
    }
}
