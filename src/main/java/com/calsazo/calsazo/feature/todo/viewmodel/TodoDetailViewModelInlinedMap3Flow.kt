package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation for inlined map operation
 */
class TodoDetailViewModelInlinedMap3Flow(
    private val upstream: Flow<Todo?>
) : Flow<Routine?> {
    override suspend fun collect(collector: FlowCollector<Routine?>) {
        // A fresh collector is created for each collect call, so each call collects upstream on
        // its own.
        upstream.collect(TodoDetailViewModelInlinedMap3Collector<Todo?>(collector))
    }
}
