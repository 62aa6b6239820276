package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation for inlined map operation
 */
class TodoDetailViewModelInlinedMap1Flow(
    private val upstream: Flow<Todo?>
) : Flow<kotlin.Int> {
    override suspend fun collect(collector: FlowCollector<kotlin.Int>) {
        // Each value is converted as it arrives, with no caching between emissions.
        upstream.collect(TodoDetailViewModelInlinedMap1Collector<Todo?>(collector))
    }
}
