/*
 * Converts each list of status entities from an upstream flow into a list of statuses via
 * toTodoStatus and emits it downstream, typed as List<Any>.
 */
package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.TodoStatusEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Generated helper for `getLocalDailyStatusesFlow` map. */
class LocalDailyStatusesFlowMapped(
    private val upstream: Flow<List<TodoStatusEntity>>,
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        upstream.collect(LocalDailyStatusesFlowMappedCollector(collector))
    }
}

class LocalDailyStatusesFlowMappedCollector(
    private val downstream: FlowCollector<List<Any>>,
) : FlowCollector<List<TodoStatusEntity>> {
    override suspend fun emit(`value`: List<TodoStatusEntity>) {
        // Order is preserved; an empty list emits an empty list.
        val statuses = `value`.map { it.toTodoStatus() }
        downstream.emit(statuses)
    }
}
