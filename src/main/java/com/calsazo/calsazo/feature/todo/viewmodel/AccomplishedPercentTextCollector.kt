/*
 * Turns each Goals emission into one percent string, passing to formatPercent the accomplished
 * tasks (counted with AccomplishedTaskPredicate) and the total tasks, both summed over every goal.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.FlowCollector

internal class AccomplishedPercentTextCollector(
    private val collector: FlowCollector<String>,
    private val model: StreakMonthlyViewModel,
) : FlowCollector<Goals> {
    override suspend fun emit(value: Goals) {
        val accomplished = value.sumOf { model.countMatching(it.tasks, AccomplishedTaskPredicate) }
        val total = value.sumOf { it.tasks.size }
        collector.emit(model.formatPercent(accomplished, total))
    }
}
