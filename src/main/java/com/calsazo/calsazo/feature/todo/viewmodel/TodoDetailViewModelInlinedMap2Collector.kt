package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector implementation for inlined map operation: maps a todo to its parent goal description
 */
class TodoDetailViewModelInlinedMap2Collector<T>(
    private val downstream: FlowCollector<kotlin.String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val todo = value as Todo?
        val transformedValue = run { todo?.parentGoalInfo?.parentGoalDescription ?: "" }
        downstream.emit(transformedValue)
    }
}
