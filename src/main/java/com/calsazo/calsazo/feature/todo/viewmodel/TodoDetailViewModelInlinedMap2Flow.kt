package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation for inlined map operation
 */
class TodoDetailViewModelInlinedMap2Flow(
    private val upstream: Flow<Todo?>
) : Flow<kotlin.String> {
    override suspend fun collect(collector: FlowCollector<kotlin.String>) {
        // The wrapped collector forwards every upstream value once, in order.
        upstream.collect(TodoDetailViewModelInlinedMap2Collector<Todo?>(collector))
    }
}
