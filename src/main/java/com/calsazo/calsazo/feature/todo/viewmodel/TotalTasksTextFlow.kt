/*
 * Each collect feeds the Goals source through a new TotalTasksTextCollector, emitting one
 * total-tasks string per Goals emission.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TotalTasksTextFlow(
    private val source: Flow<Goals>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(TotalTasksTextCollector(collector))
    }
}
