package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mn.u_2

private class TodoColorHexesFlow(
    private val upstream: Flow<List<Todo>?>
) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        upstream.collect(object : FlowCollector<List<Todo>?> {
            override suspend fun emit(value: List<Todo>?) {
                // A null list passes through as null, and u_2.G0 is skipped for it.
                collector.emit(value?.let { todos -> u_2.G0(todos.map { it.colorHexString }) })
            }
        })
    }
}
