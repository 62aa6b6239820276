/*
 * Narrows a flow of date-and-Goals pairs to just the optional Goals by passing each value through
 * SelectedGoalFlowCollector, dropping the date.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.calsazo.feature.todo.model.SelectedDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedGoalFlow(
    private val upstream: Flow<Pair<SelectedDate, Goals?>>,
) : Flow<Goals?> {
    override suspend fun collect(collector: FlowCollector<Goals?>) {
        upstream.collect(SelectedGoalFlowCollector(collector))
    }
}
