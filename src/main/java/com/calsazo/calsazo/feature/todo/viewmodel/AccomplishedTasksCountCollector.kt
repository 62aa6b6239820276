/*
 * For each Goals emission, emits the number of accomplished tasks summed over all goals, formatted
 * by StringUtil.formatCompactNumber.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.global.util.StringUtil
import kotlinx.coroutines.flow.FlowCollector

internal class AccomplishedTasksCountCollector(
    private val collector: FlowCollector<String>,
    private val model: StreakMonthlyViewModel,
) : FlowCollector<Goals> {
    override suspend fun emit(value: Goals) {
        // Uses the same predicate as the percent text, so this count matches that numerator.
        val count = value.sumOf { model.countMatching(it.tasks, AccomplishedTaskPredicate) }
        collector.emit(StringUtil.formatCompactNumber(count))
    }
}
