/*
 * Each collect subscribes to the Goals source through a new AccomplishedTasksCountCollector,
 * emitting one compact accomplished-count string per Goals emission.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccomplishedTasksCountFlow(
    private val source: Flow<Goals>,
    private val model: StreakMonthlyViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(AccomplishedTasksCountCollector(collector, model))
    }
}
