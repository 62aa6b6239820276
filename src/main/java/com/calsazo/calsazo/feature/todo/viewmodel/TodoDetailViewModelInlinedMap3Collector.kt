package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector implementation for inlined map operation: maps a todo to its latest routine
 */
class TodoDetailViewModelInlinedMap3Collector<T>(
    private val downstream: FlowCollector<Routine?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val todo = value as Todo?
        val transformedValue = run { todo?.getLatestRoutine() }
        downstream.emit(transformedValue)
    }
}
