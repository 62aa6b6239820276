/*
 * Each collect subscribes to the Goals source through a new AccomplishedPercentTextCollector, so
 * every Goals emission reaches the downstream collector as one percent string.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccomplishedPercentTextFlow(
    private val source: Flow<Goals>,
    private val model: StreakMonthlyViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(AccomplishedPercentTextCollector(collector, model))
    }
}
